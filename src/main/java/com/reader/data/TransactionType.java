package com.reader.data;

/** Transaction Type (9C): the first two digits of the processing code. */
public final class TransactionType extends DataObject {
    public TransactionType(byte[] bytes) {
        super(0x9C, bytes);
    }

    private int code() {
        return bytes.length == 0 ? -1 : bytes[0] & 0xFF;
    }

    public boolean isCash() {
        return code() == 0x01;
    }

    /** Cash disbursement. */
    public boolean isManualCash() {
        return code() == 0x17;
    }

    public boolean isCashback() {
        return code() == 0x09;
    }
}
