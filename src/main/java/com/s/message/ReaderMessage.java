package com.s.message;

import com.gardatia.kernel.CardSession;
import com.s.apdu.CommandType;
import com.s.ids.Identifier;

/** A command for the reader to send to the card: its parameters, type, message context and data objects. */
public class ReaderMessage extends ProcessMessage {
    public final CommandType commandType;
    public final Identifier messageContext;

    public ReaderMessage(Identifier parameters, CommandType commandType, Identifier messageContext, CardSession session) {
        super(parameters, session, true);
        this.commandType = commandType;
        this.messageContext = messageContext;
    }
}
