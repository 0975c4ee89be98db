package com.s.message;

import com.gardatia.kernel.CardSession;
import com.s.command.Command;
import com.s.error.CardStatus;
import com.s.ids.Identifier;

/**
 * A message between a kernel and its SDK: the SDK's parameters and data objects, and whether the
 * step succeeded; a command to the card names the event its answer comes back as, and the answer
 * carries the card's response (data and status word) or the reader's card status.
 */
public class ProcessMessage {
    public final Identifier parameters;
    public final CardSession session;
    public final boolean success;
    public final Command command;
    public final Identifier event;
    public final byte[] response;
    public final CardStatus cardStatus;

    public ProcessMessage(Identifier parameters, CardSession session, boolean success) {
        this(parameters, session, success, null, null, null, null);
    }

    public ProcessMessage(Identifier parameters, CardSession session, boolean success, Command command, Identifier event,
            byte[] response, CardStatus cardStatus) {
        this.parameters = parameters;
        this.session = session;
        this.success = success;
        this.command = command;
        this.event = event;
        this.response = response;
        this.cardStatus = cardStatus;
    }
}
