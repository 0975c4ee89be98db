package com.zaldanix.transform;

/** Turns the first length bytes of data into a result, such as a hash. */
public interface Transformer {
    byte[] transform(byte[] data, int length);
}
