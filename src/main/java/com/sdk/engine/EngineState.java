package com.sdk.engine;

import com.gardatia.kernel.CardSession;

import java.util.List;

/** What a started engine runs with. */
public final class EngineState {
    public CardSession terminal;
    public List<CardSession> profiles;
    public boolean started;
}
