package com.sdk.rules;

import com.sdk.api.TagSet;

/** Fails with its message when the tag has no value. */
public final class MandatoryTagRule implements Rule {
    private final int tag;
    private final String message;

    public MandatoryTagRule(int tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void apply(TagSet tags) {
        if (tags.get(tag) == null) {
            throw new IllegalStateException(message);
        }
    }
}
