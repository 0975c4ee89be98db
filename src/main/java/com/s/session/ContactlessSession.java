/*
 * Groups a contactless transaction's session state. The message context and the display and
 * outcome message types go to the TransactionSession base as a Messages holder, the command and
 * display parameters go into DeviceInfo, and the next step goes into Progress. These three holders
 * are fixed at construction. The card data arrays, the presence flag and the record list are
 * public mutable fields that other code fills while the card is present.
 */
package com.s.session;

import com.s.ids.Identifier;
import com.s.state.State;
import com.s.tlv.DataObject;
import com.s.transaction.TransactionSession;

import java.util.ArrayList;
import java.util.List;

/**
 * A contactless transaction's session: the reader's command and display parameters, the message
 * types and context, the next step, and what was read from the card while it is present.
 */
public class ContactlessSession extends TransactionSession {
    public final DeviceInfo deviceInfo;
    public final Progress progress;
    public byte[] cardData;
    public byte[] cardholderData;
    public byte[] accountData;
    public boolean cardPresent;
    /**
     * Starts as an empty list rather than null, but the field is not final, so it can be replaced.
     */
    public List<DataObject> records = new ArrayList<>();

    public ContactlessSession(Identifier commandParameters, Identifier displayParameters, Identifier messageContext,
            Identifier uiMessageType, Identifier outcomeMessageType, State nextStep) {
        super(new Messages(messageContext, uiMessageType, outcomeMessageType));
        deviceInfo = new DeviceInfo(commandParameters, displayParameters);
        progress = new Progress(nextStep);
    }

    /**
     * A read-only pair of the reader's command and display parameters; its package-private
     * constructor means only this package can build it.
     */
    public static final class DeviceInfo {
        private final Identifier commandParameters;
        private final Identifier displayParameters;

        DeviceInfo(Identifier commandParameters, Identifier displayParameters) {
            this.commandParameters = commandParameters;
            this.displayParameters = displayParameters;
        }

        public Identifier commandParameters() {
            return commandParameters;
        }

        public Identifier displayParameters() {
            return displayParameters;
        }
    }

    /** The message context, and the types the display and outcome messages are built by. */
    public static final class Messages {
        private final Identifier messageContext;
        private final Identifier uiMessageType;
        private final Identifier outcomeMessageType;

        Messages(Identifier messageContext, Identifier uiMessageType, Identifier outcomeMessageType) {
            this.messageContext = messageContext;
            this.uiMessageType = uiMessageType;
            this.outcomeMessageType = outcomeMessageType;
        }

        public Identifier messageContext() {
            return messageContext;
        }

        public Identifier uiMessageType() {
            return uiMessageType;
        }

        public Identifier outcomeMessageType() {
            return outcomeMessageType;
        }
    }

    /**
     * Holds the state the run moves to next, fixed when the session is built.
     */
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
