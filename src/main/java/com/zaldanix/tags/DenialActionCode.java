/*
 * Builds a data object fixed to tag 9F0E from the caller's bytes, unchecked.
 */
package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Issuer Action Code - Denial (9F0E). */
public class DenialActionCode extends TerminalProfile2 {
    public DenialActionCode(byte[] value) {
        super(0x9F0E, ByteArray.wrap(value), null);
    }
}
