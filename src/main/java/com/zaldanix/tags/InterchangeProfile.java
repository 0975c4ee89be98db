/*
 * Builds a data object fixed to tag 82 from the caller's bytes, unchecked.
 */
package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Application Interchange Profile (82). */
public class InterchangeProfile extends TerminalProfile2 {
    public InterchangeProfile(byte[] value) {
        super(0x82, ByteArray.wrap(value), null);
    }
}
