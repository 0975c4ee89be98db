package com.reader.data;

import com.reader.bytes.ByteValue;

/** CVM List (8E): amount X, amount Y, then two-byte CV rules walked in order. */
public final class CvmList extends DataObject {
    private int next = 8;

    public CvmList(byte[] bytes) {
        super(0x8E, bytes);
    }

    /** At least one rule after the two amounts, and whole rules only. */
    public boolean isValid() {
        return bytes.length >= 10 && bytes.length % 2 == 0;
    }

    public ByteValue amountX() {
        return value().slice(0, 4);
    }

    public ByteValue amountY() {
        return value().slice(4, 8);
    }

    public boolean hasNext() {
        return next + 2 <= bytes.length;
    }

    public ByteValue next() {
        ByteValue rule = value().slice(next, next + 2);
        next += 2;
        return rule;
    }
}
