package com.gardatia.format;

import com.shared.util.DebugStrings;

/** Renders a response as its class name and fields. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String describe(Object target) {
        return DebugStrings.describe(target);
    }
}
