package com.support.data;

/** Request data with a byte form and its hex rendering. */
public interface ByteConvertible {
    byte[] toByteArray();

    String toHexString();
}
