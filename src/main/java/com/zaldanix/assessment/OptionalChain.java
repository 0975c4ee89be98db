package com.zaldanix.assessment;

import com.s.assessment.Check;

import java.util.Optional;

/** Gives the first present result of its assessments, or an empty one when none has one. */
public class OptionalChain<T> extends AssessmentChain<Optional<T>> {
    @Override
    @SuppressWarnings("unchecked")
    public Optional<T> performAssessment() {
        for (Check<?> check : checks) {
            Object result = check.performAssessment();
            if (result instanceof Optional && ((Optional<?>) result).isPresent()) {
                return (Optional<T>) result;
            }
        }
        return Optional.empty();
    }
}
