package com.sdk.util;

/** A position that a loop and the helpers it calls advance together. */
public final class Cursor {
    public int index;
}
