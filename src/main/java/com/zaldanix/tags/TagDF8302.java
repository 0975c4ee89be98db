/*
 * Builds a data object fixed to tag DF8302 from the caller's bytes, unchecked.
 */
package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Device Relay Resistance Entropy (DF8302). */
public class TagDF8302 extends TerminalProfile2 {
    public TagDF8302(byte[] value) {
        super(0xDF8302, ByteArray.wrap(value), null);
    }
}
