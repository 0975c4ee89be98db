package com.s.session;

import com.s.core.Session;
import com.s.ids.Identifier;
import com.s.state.State;

/** A contactless transaction's session: the reader's command parameters, the message context, and the next step. */
public class ContactlessSession implements Session {
    public final DeviceInfo deviceInfo;
    public final Messages messages;
    public final Progress progress;

    public ContactlessSession(Identifier commandParameters, Identifier messageContext, State nextStep) {
        deviceInfo = new DeviceInfo(commandParameters);
        messages = new Messages(messageContext);
        progress = new Progress(nextStep);
    }

    public static final class DeviceInfo {
        private final Identifier commandParameters;

        DeviceInfo(Identifier commandParameters) {
            this.commandParameters = commandParameters;
        }

        public Identifier commandParameters() {
            return commandParameters;
        }
    }

    public static final class Messages {
        private final Identifier messageContext;

        Messages(Identifier messageContext) {
            this.messageContext = messageContext;
        }

        public Identifier messageContext() {
            return messageContext;
        }
    }

    public static final class Progress {
        private final State nextStep;

        Progress(State nextStep) {
            this.nextStep = nextStep;
        }

        public State nextStep() {
            return nextStep;
        }
    }
}
