package com.s.ui;

import com.gardatia.kernel.CardSession;
import com.s.ids.Identifier;
import com.s.message.ReaderMessage;
import com.s.tlv.UiRequestData;

/** Builds the message that shows a user interface request on the reader's display. */
public class UiMessageBuilder {
    public ReaderMessage build(Identifier messageContext, Identifier displayParameters, UiRequestData request) {
        CardSession session = new CardSession();
        session.add(request);
        return new ReaderMessage(displayParameters, null, messageContext, session);
    }
}
