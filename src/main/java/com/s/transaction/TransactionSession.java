package com.s.transaction;

import com.s.core.Session;
import com.s.session.ContactlessSession;

/** A transaction's session: the message context and the types its messages are built by. */
public class TransactionSession implements Session {
    public final ContactlessSession.Messages messages;

    public TransactionSession(ContactlessSession.Messages messages) {
        this.messages = messages;
    }
}
