package com.gardatia.kernel;

import com.sdk.bytes.ByteArray;

/** A kernel data object read as it is, by tag. */
public class BasicHandler extends TerminalProfile2 {
    public BasicHandler(int tag, byte[] value) {
        super(tag, ByteArray.wrap(value), null);
    }
}
