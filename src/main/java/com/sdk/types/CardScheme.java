package com.sdk.types;

/** The card schemes a profile is configured for; CUSTOM takes no predefined profile. */
public enum CardScheme {
    MASTERCARD, MAESTRO, US_MAESTRO, CUSTOM
}
