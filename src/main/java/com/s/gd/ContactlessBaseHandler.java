package com.s.gd;

import com.elvevo.codec.ElementValue;
import com.elvevo.core.Terminal;
import com.elvevo.data.ReaderSupport;
import com.elvevo.data.RecordData;
import com.elvevo.labels.Label;
import com.elvevo.logging.SdkLog;
import com.elvevo.steps.Step;
import com.elvevo.transaction.TransactionRequest;
import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile2;
import com.s.ids.Identifier;
import com.zaldanix.bytes.ByteString;
import com.zaldanix.completion.Completion;
import com.zaldanix.context.AppContext;
import com.zaldanix.context.FlowState;
import com.zaldanix.message.Message;
import com.zaldanix.model.MessageType;
import com.zaldanix.registry.BuilderRegistry;
import com.zaldanix.registry.MessageBuilder;
import com.zaldanix.store.StoreSet;
import com.zaldanix.store.TagStore;
import com.zaldanix.tags.InterchangeProfile;
import com.zaldanix.tags.KernelConfiguration;

/**
 * A handler of a contactless kernel's entry: it says which card data it takes, gathers the card's
 * interchange profile and the kernel configuration into the session it sends, and submits the
 * message built for the SDK. A kernel's handler overrides the forms its flow calls.
 */
public class ContactlessBaseHandler implements com.zaldanix.pipeline.Step {
    protected final SdkLog log = SdkLog.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    protected final AppContext appContext;
    /** The reader's context, when the handler is made with one; else null. */
    protected final com.elvevo.core.AppContext context;
    /** The card's data and the terminal's. */
    protected final TagStore cardStore;
    protected final TagStore terminalStore;
    /** The same stores, as the reader's handlers name them. */
    protected final TagStore primaryStore;
    protected final TagStore secondaryStore;
    protected InterchangeProfile interchangeProfile;
    protected KernelConfiguration kernelConfiguration;
    protected RecordData record;
    protected ReaderSupport readerSupport;
    /** The data objects the next message carries. */
    protected CardSession session = new CardSession();

    public ContactlessBaseHandler(AppContext context) {
        this.appContext = context;
        this.context = null;
        StoreSet stores = (StoreSet) context.stores();
        this.cardStore = stores.cardStore();
        this.terminalStore = stores.terminalStore();
        this.primaryStore = cardStore;
        this.secondaryStore = terminalStore;
    }

    /** The reader's stores: its terminalStore holds the card's data, its readerStore the terminal's. */
    public ContactlessBaseHandler(com.elvevo.core.AppContext context) {
        this.appContext = context;
        this.context = context;
        com.elvevo.store.StoreSet stores = (com.elvevo.store.StoreSet) context.stores();
        this.cardStore = stores.terminalStore();
        this.terminalStore = stores.readerStore();
        this.primaryStore = cardStore;
        this.secondaryStore = terminalStore;
    }

    /** Whether the handler takes the card data; a handler takes none unless it says which. */
    public boolean accepts(ElementValue value) {
        return false;
    }

    public boolean matches(ByteString value) {
        return value instanceof ElementValue && accepts((ElementValue) value);
    }

    /** A handler with no step of its own ends the flow. */
    @Override
    public void apply(Message message, FlowState state, Completion completion) {
        completion.finish();
    }

    /** A reader handler's run on the terminal; one with no run of its own sends what it gathered. */
    public void apply(TransactionRequest transaction, Terminal terminal, Step step) {
        com.s.billing.ConnectionBase connection = (com.s.billing.ConnectionBase) terminal;
        dispatchMessage(connection.sdk.channel(), connection.sdk.description());
    }

    /** Starts a new session for the next message. */
    protected void prepare() {
        session = new CardSession();
    }

    /** Adds the interchange profile and kernel configuration found to the session. */
    protected void begin() {
        addIfPresent(interchangeProfile);
        addIfPresent(kernelConfiguration);
    }

    protected void EarlyTerminalInit() {
        prepare();
    }

    /** Adds the card's record and the reader's support found to the session. */
    protected void initReader() {
        addIfPresent(record);
        addIfPresent(readerSupport);
    }

    private void addIfPresent(TerminalProfile2 object) {
        if (object != null) {
            session.add(object);
        }
    }

    /** Builds the message for the SDK of the type, with the session, and submits it. */
    protected void dispatchMessage(Identifier parameters, MessageType type) {
        appContext.submit(builderFor(type).createMessage(parameters, session, true));
    }

    /** Builds the message for the SDK of the channel, with the session, and submits it. */
    protected void dispatchMessage(Identifier channel, Label description) {
        dispatchMessage(channel, new MessageType(channel));
    }

    /** Submits a message carrying only the error indication. */
    protected void dispatchError(Identifier channel, Label description, TerminalProfile2 error, boolean success) {
        CardSession errorSession = new CardSession();
        errorSession.add(error);
        appContext.submit(builderFor(new MessageType(channel)).createMessage(channel, errorSession, success));
    }

    private static MessageBuilder builderFor(MessageType type) {
        MessageBuilder builder = BuilderRegistry.BUILDERS.get(type);
        if (builder == null) {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        return builder;
    }
}
