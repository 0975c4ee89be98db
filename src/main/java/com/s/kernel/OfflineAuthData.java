package com.s.kernel;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;
import com.sdk.encoding.Bytes;

import java.io.ByteArrayOutputStream;

/** The records signed for offline data authentication, as the read gathers them. */
public final class OfflineAuthData extends TerminalProfile2 {
    public static final int TAG = -16777195;

    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public OfflineAuthData() {
        super(TAG, ByteArray.wrap(new byte[0]), null);
    }

    @Override
    public ByteArray value() {
        return ByteArray.wrap(data.toByteArray());
    }

    @Override
    public ByteArray getValue() {
        return value();
    }

    /** Adds a record's data; a record with no data calls onMissing instead. */
    public void append(Bytes record, Runnable onMissing) {
        append(record != null ? record.bytes() : null, onMissing);
    }

    public void append(com.s.bytes.ByteArray record, Runnable onMissing) {
        append(record != null ? record.toByteArray() : null, onMissing);
    }

    private void append(byte[] record, Runnable onMissing) {
        if (record == null || record.length == 0) {
            onMissing.run();
        } else {
            data.write(record, 0, record.length);
        }
    }
}
