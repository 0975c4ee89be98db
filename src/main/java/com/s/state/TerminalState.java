package com.s.state;

import com.s.app.AppState;

/** The terminal's state: the crypto providers its handlers use. */
public class TerminalState extends AppState {
    public final Providers providers;

    public TerminalState(Providers providers) {
        this.providers = providers;
    }
}
