package com.s.process;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile2;
import com.s.ids.Identifier;
import com.s.message.ReaderMessage;
import com.s.tlv.DataObjectList;

/** Builds the message that carries an outcome's data objects; its success flag is the given one. */
public class ProcessMessageBuilder {
    public ReaderMessage build(Identifier messageContext, DataObjectList data, boolean success) {
        CardSession session = new CardSession();
        for (TerminalProfile2 item : data.items()) {
            session.add(item);
        }
        return new ReaderMessage(null, null, messageContext, session, success);
    }
}
