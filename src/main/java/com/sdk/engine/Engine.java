package com.sdk.engine;

import com.gardatia.kernel.CardSession;

import java.util.List;

/** Runs the SDK's transactions for the terminal with its card profiles. */
public interface Engine {
    void start(CardSession terminal, List<CardSession> profiles);
}
