package com.zaldanix.assessment;

import com.s.assessment.Check;

import java.util.ArrayList;
import java.util.List;

/** Assessments run in the order added; the chain's kind gives how their results combine. */
public abstract class AssessmentChain<T> implements Assessment<T> {
    protected final List<Check<?>> checks = new ArrayList<>();

    public AssessmentChain<T> add(Check<?> check) {
        checks.add(check);
        return this;
    }
}
