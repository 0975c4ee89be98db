package com.zaldanix.assessment;

import com.s.assessment.Check;

/** Stops at the first assessment that answers false and fails; passes when none does. */
public class BooleanChain extends AssessmentChain<Boolean> {
    @Override
    public Boolean performAssessment() {
        for (Check<?> check : checks) {
            if (Boolean.FALSE.equals(check.performAssessment())) {
                return false;
            }
        }
        return true;
    }
}
