/*
 * Keeps the delegate, the shared state, the host parts and the execution mode it is given.
 * Starting only writes the terminal and profiles into the EngineState and marks it started;
 * nothing else runs.
 */
package com.sdk.core;

import com.gardatia.kernel.CardSession;
import com.sdk.api.CardReader;
import com.sdk.api.ReaderUi;
import com.sdk.api.SdkConfig;
import com.sdk.api.SdkContext;
import com.sdk.api.TransactionHandler;
import com.sdk.engine.Engine;
import com.sdk.engine.EngineState;
import com.sdk.transaction.ExecutionMode;
import com.sdk.transaction.TransactionDelegate;

import java.util.List;

/**
 * Stand-in for the SDK's transaction engine (not rebuilt): it keeps its parts, and start records
 * the terminal and profiles in its state.
 */
public final class DefaultEngine implements Engine {
    public final TransactionDelegate delegate;
    public final EngineState state;
    public final CardReader reader;
    public final SdkContext context;
    public final TransactionHandler handler;
    public final ReaderUi ui;
    public final SdkConfig config;
    public final ExecutionMode mode;

    public DefaultEngine(TransactionDelegate delegate, EngineState state, CardReader reader, SdkContext context,
            TransactionHandler handler, ReaderUi ui, SdkConfig config, ExecutionMode mode) {
        this.delegate = delegate;
        this.state = state;
        this.reader = reader;
        this.context = context;
        this.handler = handler;
        this.ui = ui;
        this.config = config;
        this.mode = mode;
    }

    @Override
    public void start(CardSession terminal, List<CardSession> profiles) {
        state.terminal = terminal;
        state.profiles = profiles;
        state.started = true;
    }
}
