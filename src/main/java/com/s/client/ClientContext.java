package com.s.client;

import com.elvevo.labels.Label;
import com.elvevo.labels.LabelSource;
import com.s.ids.Identifier;
import com.s.state.State;
import com.zaldanix.model.MessageType;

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

    /** The SDK as the key of its message builder. */
    default MessageType type() {
        return new MessageType(sdkId());
    }

    /** The parameters the messages carry. */
    default Identifier payload() {
        return parameters();
    }

    /** Where the messages go: the SDK. */
    default Identifier channel() {
        return sdkId();
    }

    /** The kernel's name, as a label. */
    default Label description() {
        return new Label(LabelSource.current(), kernelId().name);
    }
}
