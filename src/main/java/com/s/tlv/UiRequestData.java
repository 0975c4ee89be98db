package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.s.bytes.ByteValue;
import com.s.outcome.ReaderStatus;
import com.s.outcome.UiMessage;
import com.sdk.bytes.ByteArray;

import java.util.Arrays;

/**
 * User interface request data (tag DF8116): message identifier, status, hold time (3 bytes),
 * language preference (8 bytes), value qualifier, value (6 bytes) and currency code (2 bytes).
 */
public final class UiRequestData extends TerminalProfile2 {
    public static final int TAG = 0xDF8116;

    public UiRequestData() {
        super(TAG, ByteArray.wrap(new byte[22]), null);
    }

    public void setMessage(UiMessage message) {
        getValue().bytes()[0] = (byte) message.code;
    }

    public void setStatus(ReaderStatus status) {
        getValue().bytes()[1] = (byte) status.code;
    }

    /** The hold time in units of 100 ms, right-aligned in its three bytes. */
    public void setHoldTime(ByteValue holdTime) {
        byte[] value = getValue().bytes();
        byte[] time = holdTime.getBytes();
        Arrays.fill(value, 2, 5, (byte) 0);
        int length = Math.min(3, time.length);
        System.arraycopy(time, time.length - length, value, 5 - length, length);
    }

    public ByteValue languagePreference() {
        return com.s.util.Bytes.wrap(Arrays.copyOfRange(getValue().bytes(), 5, 13));
    }

    public void setLanguagePreference(ByteValue language) {
        byte[] value = getValue().bytes();
        byte[] bytes = language.getBytes();
        Arrays.fill(value, 5, 13, (byte) 0);
        System.arraycopy(bytes, 0, value, 5, Math.min(8, bytes.length));
    }

    /** Back to no message, not ready, no hold time and no language. */
    public void clear() {
        Arrays.fill(getValue().bytes(), (byte) 0);
    }
}
