package com.s.record;

/** One record to read: its short file identifier and number, whether it is signed for offline data authentication, and whether it was read. */
public final class RecordLocator {
    private final byte sfi;
    private final byte recordNumber;
    public final boolean forOfflineAuth;
    private boolean done;

    public RecordLocator(byte sfi, byte recordNumber, boolean forOfflineAuth) {
        this.sfi = sfi;
        this.recordNumber = recordNumber;
        this.forOfflineAuth = forOfflineAuth;
    }

    public byte sfi() {
        return sfi;
    }

    public byte recordNumber() {
        return recordNumber;
    }

    public void markDone() {
        done = true;
    }

    public boolean isDone() {
        return done;
    }
}
