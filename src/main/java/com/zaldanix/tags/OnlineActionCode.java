/*
 * Builds a data object fixed to tag 9F0F from the caller's bytes, unchecked.
 */
package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Issuer Action Code - Online (9F0F). */
public class OnlineActionCode extends TerminalProfile2 {
    public OnlineActionCode(byte[] value) {
        super(0x9F0F, ByteArray.wrap(value), null);
    }
}
