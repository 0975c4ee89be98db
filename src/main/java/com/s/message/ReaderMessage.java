package com.s.message;

import com.gardatia.kernel.CardSession;
import com.s.apdu.CommandType;
import com.s.error.CardStatus;
import com.s.ids.Identifier;

/** A message for the reader: a command for the card (its type), a display or an outcome, or the reader's answer; its parameters, message context and data objects. */
public class ReaderMessage extends ProcessMessage {
    public final CommandType commandType;
    public final Identifier messageContext;

    public ReaderMessage(Identifier parameters, CommandType commandType, Identifier messageContext, CardSession session) {
        this(parameters, commandType, messageContext, session, true);
    }

    public ReaderMessage(Identifier parameters, CommandType commandType, Identifier messageContext, CardSession session,
            boolean success) {
        super(parameters, session, success);
        this.commandType = commandType;
        this.messageContext = messageContext;
    }

    /** The reader's answer: the card's response (data and status word), or the reader's card status. */
    public ReaderMessage(Identifier parameters, Identifier messageContext, byte[] response, CardStatus cardStatus) {
        super(parameters, null, true, null, null, response, cardStatus);
        this.commandType = null;
        this.messageContext = messageContext;
    }
}
