package com.s.validation;

import com.sdk.model.TagData;
import java.util.ArrayList;
import java.util.List;

/** The validators of one format; data is valid when each of them passes it. */
public final class ValidatorSet {
    private final List<Validator> validators = new ArrayList<>();

    public ValidatorSet add(Validator validator) {
        validators.add(validator);
        return this;
    }

    /** @throws IllegalArgumentException from the first validator that the data fails */
    public void validate(TagData tag) {
        for (Validator validator : validators) {
            validator.validate(tag);
        }
    }
}
