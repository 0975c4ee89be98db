package com.sdk.api;

/** Terminal data objects by tag. */
public interface TagSet {
    void put(int tag, byte[] value);

    byte[] get(int tag);

    /** The tags held, in the order they were first set. */
    java.util.Set<Integer> tags();
}
