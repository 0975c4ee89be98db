/*
 * Builds a data object fixed to tag 9F0D from the caller's bytes, unchecked.
 */
package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Issuer Action Code - Default (9F0D). */
public class DefaultActionCode extends TerminalProfile2 {
    public DefaultActionCode(byte[] value) {
        super(0x9F0D, ByteArray.wrap(value), null);
    }
}
