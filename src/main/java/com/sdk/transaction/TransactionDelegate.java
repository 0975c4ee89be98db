package com.sdk.transaction;

import com.sdk.callback.CallbackHandler;

/** Hands a transaction's callbacks to the handler. */
public final class TransactionDelegate {
    public final CallbackHandler handler;

    public TransactionDelegate(CallbackHandler handler) {
        this.handler = handler;
    }
}
