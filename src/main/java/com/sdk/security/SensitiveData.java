package com.sdk.security;

/** Card data that must be wiped once used. */
public interface SensitiveData extends Clearable {
}
