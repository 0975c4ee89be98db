package com.elvevo.codec;

/** The value of a data object as the reader's checks read it; equal bytes make equal values. */
public interface ElementValue {
    int length();

    byte[] bytes();

    /** Two upper-case hex digits a byte. */
    String asString();
}
