package com.sdk.model;

import com.sdk.encoding.Bytes;

/** A configured data element: its name and its value. */
public final class TagData {
    private final String name;
    private final Bytes value;

    public TagData(String name, byte[] value) {
        this.name = name;
        this.value = Bytes.of(value);
    }

    public String name() {
        return name;
    }

    public Bytes value() {
        return value;
    }
}
