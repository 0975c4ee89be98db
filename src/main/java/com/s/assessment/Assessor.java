package com.s.assessment;

import java.util.ArrayList;
import java.util.List;

/** Runs its checks in the order added; an explicit false from any check fails the assessment. */
public final class Assessor {
    private final List<Check<?>> checks = new ArrayList<>();

    public void add(Check<?> check) {
        checks.add(check);
    }

    public Boolean assess() {
        for (Check<?> check : checks) {
            if (Boolean.FALSE.equals(check.performAssessment())) {
                return false;
            }
        }
        return true;
    }
}
