package com.zaldanix.assessment;

import com.s.assessment.Check;

/** A check whose assessment yields a T (a Boolean, or an Optional outcome). */
public interface Assessment<T> extends Check<T> {
    @Override
    T performAssessment();
}
