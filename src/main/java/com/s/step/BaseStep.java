package com.s.step;

import com.gardatia.kernel.CardSession;
import com.s.command.CommandType;
import com.s.context.AppContext;
import com.s.key.KernelKey;
import com.s.message.OperationRequest;
import com.s.payload.RequestPayload;
import com.s.pipeline.KernelStep;
import com.s.transaction.TransactionSession;

/** A kernel step that sends card commands through the app. */
public abstract class BaseStep implements KernelStep {
    protected final AppContext context;

    protected BaseStep(AppContext context) {
        this.context = context;
    }

    /** Sends the command with the kernel parameters and its data objects on the channel. */
    protected void sendCommand(CommandType command, KernelKey channel, TransactionSession session,
                               CardSession parameters, CardSession data) {
        context.send(new OperationRequest(channel, new RequestPayload(command, parameters, data, false)));
    }
}
