package com.reader.assessment;

/** One check of the kernel: performs its assessment and returns its result (a Boolean or an Optional outcome). */
public interface Assessment {
    Object performAssessment();
}
