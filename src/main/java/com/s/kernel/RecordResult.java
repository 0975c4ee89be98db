package com.s.kernel;

import com.gardatia.kernel.TerminalProfile2;
import com.s.record.RecordLocator;
import com.sdk.bytes.ByteArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The records the card's application file locator lists, in order (four bytes an entry: SFI in
 * the top five bits, first and last record, how many from the first are signed for offline data
 * authentication), and how far the read is.
 */
public final class RecordResult extends TerminalProfile2 {
    public static final int TAG = -16777203;

    private final List<RecordLocator> records = new ArrayList<>();
    private RecordLocator current;

    public RecordResult(byte[] afl) {
        super(TAG, ByteArray.wrap(afl), null);
        for (int i = 0; i + 3 < afl.length; i += 4) {
            int sfi = (afl[i] & 0xFF) >> 3;
            int first = afl[i + 1] & 0xFF;
            int last = afl[i + 2] & 0xFF;
            int signed = afl[i + 3] & 0xFF;
            for (int record = first; record <= last; record++) {
                records.add(new RecordLocator((byte) sfi, (byte) record, record - first < signed));
            }
        }
    }

    /** The next record not read yet, or null. */
    public RecordLocator currentRecord() {
        for (RecordLocator record : records) {
            if (!record.isDone()) {
                current = record;
                return record;
            }
        }
        return null;
    }

    /** Whether the record last taken is signed for offline data authentication. */
    public boolean isForOfflineAuth() {
        return current != null && current.forOfflineAuth;
    }

    public boolean isDone() {
        for (RecordLocator record : records) {
            if (!record.isDone()) {
                return false;
            }
        }
        return true;
    }

    /** Ends the read: no record is left to read. */
    public void finish() {
        for (RecordLocator record : records) {
            record.markDone();
        }
    }
}
