package com.zaldanix.validation;

import com.s.assessment.Assessor;
import com.s.assessment.Check;

/** Checks run together, in the order added; passes unless one of them fails. */
public final class CheckList {
    private final Assessor assessor = new Assessor();

    public void add(Check<?> check) {
        assessor.add(check);
    }

    public boolean passes() {
        return assessor.assess();
    }
}
