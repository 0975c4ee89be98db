package com.sdk.security;

/** Card data whose bytes are wiped once used. */
public interface Clearable {
    void clear();
}
