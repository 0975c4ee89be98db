package com.sdk.rules;

import com.sdk.api.TagSet;

/** A check or completion of a terminal tag set. */
public interface Rule {
    void apply(TagSet tags);
}
