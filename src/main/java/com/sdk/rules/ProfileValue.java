package com.sdk.rules;

import com.sdk.api.TagSet;
import com.sdk.kernel.Context2;

/** Adds a data object of the terminal's profile, unless the set already has its tag or it is absent. */
public final class ProfileValue implements Rule {
    private final Context2 value;

    public ProfileValue(Context2 value) {
        this.value = value;
    }

    @Override
    public void apply(TagSet tags) {
        if (value != null && tags.get(value.getTag()) == null) {
            tags.put(value.getTag(), value.getValue().toBytes());
        }
    }
}
