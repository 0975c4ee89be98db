package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Measured Relay Resistance Processing Time (DF8306). */
public class TagDF8306 extends TerminalProfile2 {
    public TagDF8306(byte[] value) {
        super(0xDF8306, ByteArray.wrap(value), null);
    }
}
