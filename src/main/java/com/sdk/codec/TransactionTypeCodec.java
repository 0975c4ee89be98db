package com.sdk.codec;

import com.sdk.model.TransactionType2;

/** The transaction type's byte in tag 9C (the first two digits of the ISO 8583 processing code). */
public final class TransactionTypeCodec {
    private TransactionTypeCodec() {
    }

    public static byte toByte(TransactionType2 type) {
        switch (type) {
            case REFUND:
                return 0x20;
            case PURCHASE_WITH_CASHBACK:
                return 0x09;
            default:
                return 0x00;
        }
    }
}
