package com.s.tagmap;

/** A data object copied from the card's data into a handler's list: its name, tag and allowed lengths. */
public final class TagMapping {
    public final String name;
    public final String tag;
    private final int minLength;
    private final int maxLength;

    public TagMapping(String name, String tag, int minLength, int maxLength) {
        this.name = name;
        this.tag = tag;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public boolean acceptsLength(int length) {
        return length >= minLength && length <= maxLength;
    }
}
