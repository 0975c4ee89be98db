package com.s.record;

/** The version, type and check bytes of a sliced record. */
public interface RecordFields {
    byte[] getVersionBytes();

    byte[] getTypeBytes();

    byte[] getCheckBytes();
}
