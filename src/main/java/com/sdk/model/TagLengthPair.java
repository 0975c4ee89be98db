package com.sdk.model;

import com.sdk.encoding.Bytes;

/** One entry of a tag and length list (a DOL): the tag's bytes and the length it asks for. */
public final class TagLengthPair {
    public final Bytes tag;
    public final byte length;

    public TagLengthPair(Bytes tag, byte length) {
        this.tag = tag;
        this.length = length;
    }
}
