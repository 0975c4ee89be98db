package com.sdk.binding;

/** What a TLV datum is bound to. */
public interface BindTarget {
}
