/*
 * Builds the kernel's outgoing message in two forms from the same parameters, session and success
 * flag.
 */
package com.s.fy;

import com.gardatia.kernel.CardSession;
import com.s.ids.Identifier;
import com.s.message.ProcessMessage;
import com.s.messaging.ProcessMessageBuilder;
import com.zaldanix.message.Message;
import com.zaldanix.registry.MessageBuilder;

/** Builds the message a kernel step hands back to its SDK. */
public class SdkHandler implements ProcessMessageBuilder, MessageBuilder, com.zaldanix.builders.ProcessMessageBuilder {
    /**
     * Returns the com.s.message ProcessMessage form.
     */
    public ProcessMessage buildMessage(Identifier parameters, CardSession session, boolean success) {
        return new ProcessMessage(parameters, session, success);
    }

    /**
     * Returns the zaldanix Message form, which callers get through the builder registry's
     * MessageBuilder lookup.
     */
    @Override
    public Message createMessage(Identifier parameters, CardSession session, boolean success) {
        return new Message(parameters, session, success);
    }
}
