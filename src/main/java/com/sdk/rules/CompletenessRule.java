package com.sdk.rules;

import com.sdk.api.TagSet;

/** Fails when a tag of the set has an empty value. */
public final class CompletenessRule implements Rule {
    @Override
    public void apply(TagSet tags) {
        for (int tag : tags.tags()) {
            if (tags.get(tag).length == 0) {
                throw new IllegalStateException("Empty value for tag " + Integer.toHexString(tag));
            }
        }
    }
}
