/*
 * Builds a data object fixed to tag 9F26 from the caller's bytes, unchecked.
 */
package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Application Cryptogram (9F26). */
public class Tag9F26 extends TerminalProfile2 {
    public Tag9F26(byte[] value) {
        super(0x9F26, ByteArray.wrap(value), null);
    }
}
