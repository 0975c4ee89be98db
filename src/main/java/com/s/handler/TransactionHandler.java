package com.s.handler;

import com.s.core.Session;
import com.s.flow.TransactionFlow;
import com.s.message.ReaderMessage;

/** A step of a card transaction. */
public interface TransactionHandler {
    void apply(ReaderMessage message, Session session, TransactionFlow flow);
}
