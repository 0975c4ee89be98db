package com.s.validation;

import com.sdk.model.TagData;
import kotlin.ranges.IntRange;

/** Checks a configured data element against its format; an element that doesn't match throws. */
public abstract class Validator {
    protected final IntRange lengthRange;
    protected final int minLength;
    protected final int maxLength;

    protected Validator(String formatValue) {
        lengthRange = FormatParser.lengthRange(formatValue);
        minLength = lengthRange.getFirst();
        maxLength = lengthRange.getLast();
    }

    /** @throws IllegalArgumentException when the data doesn't match the format */
    public abstract void validate(TagData tag);

    static IllegalArgumentException incorrect(TagData tag, String should) {
        return new IllegalArgumentException("Data configured for " + tag.name() + " is incorrect. " + should);
    }
}
