package com.sdk.values;

/** A configuration value given as its encoded text. */
public final class EncodedValue {
    private final String text;

    private EncodedValue(String text) {
        this.text = text;
    }

    public static EncodedValue of(String text) {
        return new EncodedValue(text);
    }

    public String text() {
        return text;
    }
}
