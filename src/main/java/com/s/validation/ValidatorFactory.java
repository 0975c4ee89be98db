package com.s.validation;

/**
 * Creates validators for a data format.
 */
public class ValidatorFactory {

	/**
	 * @param allowedAttributeFormat format of a tag's data; its data type selects
	 *                               the validator
	 * @return returns a validator object based on the input
	 */
	public static ValidatorSet create(String allowedAttributeFormat) {
		String dataType = FormatParser.dataType(allowedAttributeFormat);

		ValidatorSet validators = new ValidatorSet();

		// The data type is matched ignoring case, so "AN" selects the same validator as "an"; each
		// returned set holds exactly one validator.
		switch (dataType.toLowerCase()) {
		case "n":
			return validators.add(new NumericValidator(allowedAttributeFormat));
		case "a":
			return validators.add(new AlphabeticValidator(allowedAttributeFormat));
		case "an":
			return validators.add(new LetterDigitValidator(allowedAttributeFormat));
		case "ans":
			return validators.add(new AlphanumericValidator(allowedAttributeFormat));
		case "b":
			return validators.add(new BinaryValidator(allowedAttributeFormat));
		case "cn":
			return validators.add(new CompressedNumericValidator(allowedAttributeFormat));
		// An unknown data type fails here rather than returning a set with no validators.
		default:
			throw new IllegalArgumentException("Incorrect format");
		}
	}
}
