package com.sdk.cipher;

/** The position of a hidden-string decoder in its input; nothing here decodes. */
public final class CipherCursor {
    public int position;
}
