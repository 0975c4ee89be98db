package com.sdk.debug;

import com.shared.util.DebugStrings;

/** Renders a response as its class name and fields. */
public final class ObjectDescriber {
    private ObjectDescriber() {
    }

    public static String describe(Object target) {
        return DebugStrings.describe(target);
    }
}
