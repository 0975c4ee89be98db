/*
 * Wraps one ReaderState; TransactionStep reaches it by casting the context's model.
 */
package com.sdk.state;

/** The reader's model. */
public final class ReaderModel {
    public final ReaderState readerState;

    public ReaderModel(ReaderState readerState) {
        this.readerState = readerState;
    }
}
