package com.s.reader;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile2;
import com.s.ids.Identifier;
import com.sdk.bytes.ByteArray;
import com.sdk.model.TagLengthPair;
import com.sdk.tlv.TlvParser;
import com.zaldanix.completion.Completion;
import com.zaldanix.context.AppContext;
import com.zaldanix.context.FlowState;
import com.zaldanix.message.Message;
import com.zaldanix.message.Result;
import com.zaldanix.pipeline.Step;
import com.zaldanix.status.StatusCode;
import com.zaldanix.store.StoreSet;
import com.zaldanix.store.TagStore;
import com.zaldanix.tlv.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A step that exchanges data with the card: it builds the request from the card's data object list
 * (under the step's DOL tag), filled from the kernel's stores, and submits it; the card's answer
 * comes back through onResult, or onTimeout when none comes.
 */
public abstract class BaseSdk implements Step {
    protected final AppContext context;
    protected final int dolTag;
    protected final MessageFactory messageFactory = new MessageFactory();
    protected final Reader reader = new Reader();
    private final StoreSet stores;

    protected BaseSdk(AppContext context, int dolTag) {
        this.context = context;
        this.dolTag = dolTag;
        this.stores = (StoreSet) context.stores();
    }

    @Override
    public void apply(Message message, FlowState state, Completion completion) {
        try {
            send(requestFor(stores.cardStore().get(dolTag)));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            onTimeout(completion);
        }
    }

    public abstract Message requestFor(TerminalProfile2 dol) throws InterruptedException;

    public abstract void onTimeout(Completion completion);

    public abstract void onResult(Result result);

    protected void send(Message message) {
        context.submit(message);
    }

    /**
     * The request's data: for each tag and length of the list, the value found in the card,
     * terminal or transaction data, cut or padded with zeros to the length (zeros when absent).
     */
    protected Request buildRequest(Identifier parameters, TerminalProfile2 dol) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        if (dol != null) {
            try {
                for (TagLengthPair pair : TlvParser.parseTagLengths(dol.getValue())) {
                    byte[] field = new byte[pair.length & 0xFF];
                    TerminalProfile2 found = find(ByteUtils.toInt(pair.tag.bytes()));
                    if (found != null) {
                        byte[] value = found.getValue().toByteArray();
                        System.arraycopy(value, 0, field, 0, Math.min(value.length, field.length));
                    }
                    data.writeBytes(field);
                }
            } catch (Exception e) {
                // A broken list gives the data read up to the break.
            }
        }
        CardSession session = new CardSession();
        session.add(new TerminalProfile2(dolTag, ByteArray.wrap(data.toByteArray()), null));
        return new Request(parameters, session);
    }

    private TerminalProfile2 find(int tag) {
        for (TagStore store : new TagStore[]{stores.cardStore(), stores.terminalStore(), stores.transactionStore()}) {
            TerminalProfile2 found = store.get(tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A request to the card: the SDK's parameters and the data objects sent. */
    public static final class Request {
        public final Identifier parameters;
        public final CardSession data;

        public Request(Identifier parameters, CardSession data) {
            this.parameters = parameters;
            this.data = data;
        }
    }

    /** Makes the messages a request goes out in. */
    public static final class MessageFactory {
        public Message create(Request request) {
            return new Message(request.parameters, request.data, true);
        }
    }

    /** The exchange's side of the reader: the error answers it makes and the data objects the card returned. */
    public static final class Reader {
        public final Responses responses = new Responses();
        private final List<TerminalProfile2> results = new ArrayList<>();

        public List<TerminalProfile2> results() {
            return results;
        }
    }

    /** Answers for a failed exchange: the error indication (DF8115) with the level 1 error in byte 1. */
    public static final class Responses {
        public Message create(StatusCode status) {
            CardSession session = new CardSession();
            session.add(new TerminalProfile2(0xDF8115, ByteArray.wrap(new byte[]{(byte) status.code, 0, 0, 0, 0, 0}), null));
            return new Message(null, session, false);
        }
    }
}
