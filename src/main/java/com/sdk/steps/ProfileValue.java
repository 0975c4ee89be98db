package com.sdk.steps;

import com.sdk.values.EncodedValue;

/** A configuration value for a tag; without a value the tag is only named. */
public final class ProfileValue implements Step {
    public final int tag;
    public final EncodedValue value;

    public ProfileValue(int tag) {
        this(tag, null);
    }

    public ProfileValue(int tag, EncodedValue value) {
        this.tag = tag;
        this.value = value;
    }
}
