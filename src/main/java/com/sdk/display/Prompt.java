package com.sdk.display;

/** A message the reader shows. */
public enum Prompt {
    TRY_AGAIN
}
