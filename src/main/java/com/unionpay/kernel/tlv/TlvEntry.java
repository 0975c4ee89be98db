package com.unionpay.kernel.tlv;

/** One entry of a {@link TlvGroup}. */
public interface TlvEntry {
}
