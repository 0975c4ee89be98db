package com.s.client;

import com.s.ids.Identifier;
import com.s.state.State;

/**
 * What a kernel module is started with: the SDK it answers to (the key of its message builder),
 * its kernel, the parameters its messages carry and its client states.
 */
public interface ClientContext {
    Identifier sdkId();

    Identifier kernelId();

    Identifier parameters();

    State startState();

    State processingState();

    State endState();

    /** The parameters, as the modules name them. */
    default Identifier settings() {
        return parameters();
    }

    default Identifier getSettings() {
        return parameters();
    }

    default State getStartState() {
        return startState();
    }
}
