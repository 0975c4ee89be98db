package com.s.validation;

import com.sdk.model.TagData;

/**
 * Validates that data has an allowed length and holds only digits.
 */
public class NumericValidator extends Validator {

	public NumericValidator(String formatValue) {
		super(formatValue);
	}

	@Override
	public void validate(TagData tag) {
		// for an odd fixed length a leading '0' is dropped before checking

		String data = tag.value().hexString();

		// Whole bytes always give an even count of hex digits, so an odd fixed length of 3 arrives
		// as "0123" and is checked as "123".
		if (maxLength % 2 != 0) {
			if (minLength == maxLength) {
				if (!data.isEmpty() && data.charAt(0) == '0')
					data = data.substring(1);
			}
		}

		boolean valid = data != null && data.chars().allMatch(eachChar -> Character.isDigit(eachChar));

		if (!valid || !lengthRange.contains(data.length())) {
			throw new IllegalArgumentException(new StringBuilder(103).append("Data configured for ").append(tag.name())
					.append(" is incorrect. Data should strictly contain only numeric characters").toString());
		}
	}
}
