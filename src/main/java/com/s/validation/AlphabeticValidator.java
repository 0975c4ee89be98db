package com.s.validation;

import com.sdk.model.TagData;

/** Validates that data has an allowed length and holds only letters (format "a"). */
public class AlphabeticValidator extends Validator {
    public AlphabeticValidator(String formatValue) {
        super(formatValue);
    }

    @Override
    public void validate(TagData tag) {
        String data = tag.value().asciiString();
        if (!lengthRange.contains(data.length()) || !data.chars().allMatch(c -> c < 128 && Character.isLetter(c))) {
            throw incorrect(tag, "Data should strictly contain only alphabetic characters");
        }
    }
}
