package com.s.fy;

import com.gardatia.kernel.CardSession;
import com.s.ids.Identifier;
import com.s.message.ProcessMessage;
import com.s.messaging.ProcessMessageBuilder;

/** Builds the message a kernel step hands back to its SDK. */
public class SdkHandler implements ProcessMessageBuilder {
    public ProcessMessage buildMessage(Identifier parameters, CardSession session, boolean success) {
        return new ProcessMessage(parameters, session, success);
    }
}
