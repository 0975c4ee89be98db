package com.sdk.context;

import com.gardatia.kernel.CardSession;
import com.sdk.app.StepContext;

/** One transaction's context: its card session and its end session data. */
public class TransactionContext implements StepContext {
    public CardSession cardSession;
    public EndSession endSession;
}
