package com.s.validation;

import com.sdk.model.TagData;

/** Validates that binary data (format "b") has an allowed number of bytes. */
public class BinaryValidator extends Validator {
    public BinaryValidator(String formatValue) {
        super(formatValue);
    }

    @Override
    public void validate(TagData tag) {
        if (!lengthRange.contains(tag.value().length())) {
            throw incorrect(tag, "Data should be " + lengthRange + " bytes long");
        }
    }
}
