package com.zaldanix.message;

import com.gardatia.kernel.CardSession;
import com.s.ids.Identifier;

/** A message of a kernel step to its SDK: the SDK's parameters, the data objects it carries, and whether the step succeeded. */
public class Message {
    public final Identifier parameters;
    public final CardSession session;
    public final boolean success;

    public Message(Identifier parameters, CardSession session, boolean success) {
        this.parameters = parameters;
        this.session = session;
        this.success = success;
    }
}
