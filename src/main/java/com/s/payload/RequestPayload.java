package com.s.payload;

import com.gardatia.kernel.CardSession;
import com.s.command.CommandType;

/** What a request carries: the command it sends (null for none), the kernel parameters, the data objects, and a flag. */
public final class RequestPayload {
    public final CommandType command;
    public final CardSession parameters;
    public final CardSession card;
    public final boolean flag;

    public RequestPayload(CommandType command, CardSession parameters, CardSession card, boolean flag) {
        this.command = command;
        this.parameters = parameters;
        this.card = card;
        this.flag = flag;
    }
}
