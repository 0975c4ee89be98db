package com.reader.assessment;

import com.s.assessment.Check;

/** One check of the kernel: performs its assessment and returns its result (a Boolean or an Optional outcome). */
public interface Assessment extends Check<Object> {
    @Override
    Object performAssessment();
}
