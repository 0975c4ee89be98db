package com.guard.cipher;

/** Cursor of an obfuscated class's character-pair string cipher. */
public final class CharPairState {
    public int position;
}
