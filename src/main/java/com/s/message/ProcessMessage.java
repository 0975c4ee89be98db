package com.s.message;

import com.gardatia.kernel.CardSession;
import com.s.ids.Identifier;

/** A message a kernel sends to its SDK: the SDK's parameters, the data objects and whether the step succeeded. */
public class ProcessMessage {
    public final Identifier parameters;
    public final CardSession session;
    public final boolean success;

    public ProcessMessage(Identifier parameters, CardSession session, boolean success) {
        this.parameters = parameters;
        this.session = session;
        this.success = success;
    }
}
