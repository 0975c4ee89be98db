/*
 * Builds a data object fixed to tag 9F5D from the caller's bytes, unchecked.
 */
package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Application Capabilities Information (9F5D). */
public class Tag9F5D extends TerminalProfile2 {
    public Tag9F5D(byte[] value) {
        super(0x9F5D, ByteArray.wrap(value), null);
    }
}
