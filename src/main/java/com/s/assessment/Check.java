package com.s.assessment;

/** One check of an assessment; T names the kind of result that performAssessment returns. */
public interface Check<T> {
    Object performAssessment();
}
