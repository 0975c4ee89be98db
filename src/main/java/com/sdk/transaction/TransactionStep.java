package com.sdk.transaction;

import com.sdk.callbacks.ResultCallback;
import com.sdk.config.Configuration;
import com.sdk.core.AppContext;
import com.sdk.display.DisplayRequest;
import com.sdk.state.ReaderModel;
import com.sdk.state.ReaderState;

/** A step of a transaction: runs on a display request, reports to the callback, sends through the app. */
public abstract class TransactionStep {
    protected final AppContext transport;
    protected final ReaderState readerState;
    protected final ResultCallback resultCallback;
    protected final Configuration configuration;

    protected TransactionStep(AppContext context, Configuration configuration) {
        this.transport = context;
        this.readerState = ((ReaderModel) context.model()).readerState;
        this.resultCallback = configuration.resultCallback;
        this.configuration = configuration;
    }

    public abstract void execute(DisplayRequest request);
}
