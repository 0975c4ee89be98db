/*
 * Rejects a tag whose value is empty, whose ASCII string length falls outside the inherited length
 * range, or whose raw bytes include any value above 127, throwing IllegalArgumentException with
 * the tag's name.
 */
package com.s.validation;

import com.sdk.model.TagData;

/**
 * Validates that data is not empty, has an allowed length and holds only ASCII characters.
 */
public class AlphanumericValidator extends Validator {

	public AlphanumericValidator(String formatValue) {
		super(formatValue);
	}

	@Override
	public void validate(TagData tag) {
		String data = tag.value().asciiString();

		// Empty data is rejected first, before the length range is checked.
		if (data.isEmpty()) {
			throw new IllegalArgumentException(
					new StringBuilder(76).append("Data configured for ").append(tag.name())
							.append(" is incorrect. Data should not be empty.").toString());
		}

		if (!lengthRange.contains(data.length())) {
			throw new IllegalArgumentException(new StringBuilder(120).append("Data configured for ")
					.append(tag.name())
					.append(" is incorrect. Data should strictly contain only alphanumeric and special characters")
					.toString());
		}

		com.sdk.encoding.Bytes tagData = tag.value();

		boolean valid = true;

		for (int index = 0; index < tagData.length(); index++) {
			// Masking gives 0..255, so a byte such as 0xC3 reads as 195 and fails, while 0x41
			// reads as 65 and passes.
			int data1 = tagData.byteAt(index) & 0xff;

			if (data1 > 127) {
				valid = false;
				break;
			}
		}

		if (valid) {
			return;
		}

		throw new IllegalArgumentException(new StringBuilder(120).append("Data configured for ")
				.append(tag.name())
				.append(" is incorrect. Data should strictly contain only alphanumeric and special characters")
				.toString());
	}

}
