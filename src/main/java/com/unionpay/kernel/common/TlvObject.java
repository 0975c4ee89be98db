package com.unionpay.kernel.common;

/** Base of the classes that {@link com.unionpay.kernel.tlv.TlvCodec#decodeObject} fills, nested ones included. */
public class TlvObject {
}
