/*
 * Sorts the card's answer to a command into one of four abstract callbacks that subclasses
 * implement. execute records the message, connection data and state builder, and fetches the
 * outcome factory and stores from the app context on every call. It then checks the card status,
 * the trailing status word and the parse of the rest, in that order. complete builds the result
 * through the subclass's buildRequest, sends it and hands it to the state builder, so it needs
 * execute to have run first.
 */
package com.s.response;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile2;
import com.s.core.AppContext;
import com.s.core.ConnectionData;
import com.s.error.CardStatus;
import com.s.message.ProcessMessage;
import com.s.parser.ProcessMessageParser;
import com.s.state.StateBuilder;
import com.s.store.DataContext;
import com.s.store.OutcomeFactory;
import com.s.store.TagStore;
import com.s.task.Task;
import com.sdk.apdu.ResponseApdu;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A task that takes the card's answer to a command: a reader's card status, a status word other
 * than 9000, a response that does not parse, or the data objects it holds. complete sends the
 * task's result and completes the machine.
 */
public abstract class ResponseTask extends Task {
    private static final int SW_OK = 0x9000;

    private final ProcessMessageParser parser;
    protected OutcomeFactory outcomeFactory;
    protected ConnectionData connectionData;
    protected TagStore sessionKey;
    protected TagStore sdkKey;
    protected TagStore responseStore;
    protected ResponseData currentData;
    protected ProcessMessage processMessage;
    protected StateBuilder stateBuilder;

    protected ResponseTask(AppContext appContext, ProcessMessageParser parser) {
        super(appContext);
        this.parser = parser;
    }

    @Override
    public void execute(ProcessMessage processMessage, ConnectionData connectionData, StateBuilder stateBuilder) {
        this.processMessage = processMessage;
        this.connectionData = connectionData;
        this.stateBuilder = stateBuilder;
        // The data context must be a DataContext, or this cast throws. The fields are reassigned
        // on each execute, so they follow the current context.
        DataContext data = (DataContext) appContext.dataContext();
        outcomeFactory = data.outcomes;
        sessionKey = data.store();
        responseStore = data.icsStore();
        sdkKey = data.sdkStore();

        // A card status takes precedence and the response bytes are not read.
        if (processMessage.cardStatus != null) {
            onCardStatus(processMessage.cardStatus);
            return;
        }
        byte[] response = processMessage.response != null ? processMessage.response : new byte[0];
        // For example, a response ending 90 00 gives 0x9000. Fewer than two bytes gives 0, which
        // goes to onStatusWord.
        int sw = response.length < 2 ? 0 : ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF);
        if (sw != SW_OK) {
            onStatusWord((short) sw);
            return;
        }
        // Here the response has at least two bytes, so the copy only drops the status word: 6F 00
        // 90 00 leaves 6F 00.
        currentData = new ResponseData(Arrays.copyOf(response, response.length - 2));
        List<TerminalProfile2> records = new ArrayList<>();
        try {
            for (Context2 parsed : parser.parse(new ResponseApdu(currentData.value))) {
                // The parser must return TerminalProfile2 instances; any other Context2 type
                // throws ClassCastException here.
                records.add((TerminalProfile2) parsed);
            }
        } catch (ResponseParseException e) {
            onParseError();
            return;
        }
        // Records are passed on only when the whole response parsed; a parse error returns before
        // this.
        onRecords(records);
    }

    public abstract void onStatusWord(short sw);

    public abstract void onParseError();

    public abstract void onCardStatus(CardStatus cardStatus);

    public abstract void onRecords(List<TerminalProfile2> records);

    public abstract ProcessMessage buildRequest(CardSession session, boolean success);

    /** Sends the result and completes the machine. */
    protected void complete(CardSession session, boolean success) {
        // The result is sent first, then the machine is completed with the same message.
        ProcessMessage result = buildRequest(session, success);
        appContext.send(result);
        stateBuilder.complete(result);
    }

    /** The data of the card's response, without its status word. */
    public static final class ResponseData {
        public final byte[] value;

        public ResponseData(byte[] value) {
            this.value = value;
        }

        /**
         * This is false for a bare 9000 answer, whose data is empty.
         */
        public boolean hasValue() {
            return value.length > 0;
        }
    }
}
