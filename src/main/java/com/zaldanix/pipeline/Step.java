package com.zaldanix.pipeline;

import com.zaldanix.completion.Completion;
import com.zaldanix.context.FlowState;
import com.zaldanix.message.Message;

/** One step of a kernel flow: works on the message and the flow's state, then finishes or names the next step. */
public interface Step {
    void apply(Message message, FlowState state, Completion completion);
}
