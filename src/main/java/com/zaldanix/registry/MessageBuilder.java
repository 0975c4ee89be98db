package com.zaldanix.registry;

import com.gardatia.kernel.CardSession;
import com.s.ids.Identifier;
import com.zaldanix.message.Message;

/** Builds the message a kernel step submits to its SDK. */
public interface MessageBuilder {
    Message createMessage(Identifier parameters, CardSession session, boolean success);
}
