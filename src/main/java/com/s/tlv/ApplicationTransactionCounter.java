/*
 * Wraps the given bytes as a data object under tag 9F36, the application transaction counter; TAG
 * exposes that tag to other code.
 */
package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The application transaction counter (tag 9F36). */
public final class ApplicationTransactionCounter extends TerminalProfile2 {
    public static final int TAG = 0x9F36;

    public ApplicationTransactionCounter(byte[] value) {
        super(TAG, ByteArray.wrap(value), null);
    }
}
