/*
 * Abstract holder for a CardReader, set at construction and returned by getReader.
 */
package com.s.apdu;

import com.s.reader.CardReader;

public abstract class ReaderBinding {

    public CardReader reader;

    public ReaderBinding(CardReader valid) {
        this.reader = valid;
    }

    public CardReader getReader() {
        return reader;
    }
}
