package com.s.validation;

import kotlin.ranges.IntRange;

/**
 * Reads a data element's format as the EMV tables write it: the data type ("n", "an", "ans", "a",
 * "b", "cn"), then either a fixed length ("n 12") or a range ("ans 1-16"); with no length, any
 * length is allowed. Lengths count digits for the numeric types, characters for the alphabetic
 * ones and bytes for binary data.
 */
final class FormatParser {
    private FormatParser() {
    }

    static String dataType(String format) {
        return parts(format)[0];
    }

    static IntRange lengthRange(String format) {
        String[] parts = parts(format);
        if (parts.length == 1) {
            return new IntRange(0, Integer.MAX_VALUE);
        }
        String[] bounds = parts[1].split("-", -1);
        try {
            int min = Integer.parseInt(bounds[0].trim());
            int max = bounds.length == 1 ? min : Integer.parseInt(bounds[1].trim());
            if (bounds.length > 2 || min < 0 || max < min) {
                throw new IllegalArgumentException("Incorrect format");
            }
            return new IntRange(min, max);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Incorrect format", e);
        }
    }

    private static String[] parts(String format) {
        String[] parts = format.trim().split("\\s+", 2);
        if (parts[0].isEmpty()) {
            throw new IllegalArgumentException("Incorrect format");
        }
        return parts;
    }
}
