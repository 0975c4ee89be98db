package com.sdk.context;

import com.gardatia.kernel.CardSession;
import com.sdk.app.StepContext;

/** One transaction's context: its card session, its end session data, its pending authorization and where its steps lead. */
public class TransactionContext implements StepContext {
    public CardSession cardSession;
    public EndSession endSession;
    /** Set while an online authorization waits to be sent. */
    public boolean authorizationPending;
    public MessageIds messageIds;
    public Transitions transitions;
}
