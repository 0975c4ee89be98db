package com.sdk.tlv;

/** Builds TLV data that a datum binds into. */
public interface TlvBuilder {
}
