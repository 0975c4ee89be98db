package com.s.validation;

import com.sdk.model.TagData;

/**
 * Validates compressed numeric data (format "cn"): digits from the left, padded on the right with
 * F to whole bytes; the number of digits must be allowed.
 */
public class CompressedNumericValidator extends Validator {
    public CompressedNumericValidator(String formatValue) {
        super(formatValue);
    }

    @Override
    public void validate(TagData tag) {
        String data = tag.value().hexString();
        String digits = data.replaceFirst("F+$", "");
        if (!digits.chars().allMatch(Character::isDigit) || !lengthRange.contains(digits.length())) {
            throw incorrect(tag, "Data should strictly contain only numeric characters padded with F");
        }
    }
}
