package com.s.util;

import com.shared.util.DebugStrings;

/** The text form of the kernel's value classes: class name and field values. */
public final class ToStringUtils {
    private ToStringUtils() {
    }

    public static String toString(Object target) {
        return DebugStrings.describe(target);
    }
}
