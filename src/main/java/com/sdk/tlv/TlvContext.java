package com.sdk.tlv;

/** The context a TLV datum checks its readiness against. */
public interface TlvContext {
}
