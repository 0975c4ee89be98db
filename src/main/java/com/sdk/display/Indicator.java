package com.sdk.display;

/** The reader's status indicator. */
public enum Indicator {
    B
}
