package com.sdk.api;

import com.sdk.model.TransactionType2;

/** Collects the terminal data objects of one transaction. */
public interface TagBuilder {
    TagBuilder setTransactionType(TransactionType2 transactionType);

    TagBuilder setAmountAuthorised(byte[] value);

    TagBuilder setExtendedData(byte[] value);

    TagBuilder setTag(int tag, byte[] value);

    TagSet build();
}
