/*
 * Exchange step built on BaseSdk, constructed with 140: apply keeps the exchange state and
 * completion, then delegates to the base. requestFor wraps a request built from the state's
 * payload and the given profile. onResult stores any returned payload as a profile under 14647559
 * and moves to the fallback route, while onTimeout sends a TIME_OUT response and finishes.
 */
package com.s.gj;

import com.s.reader.BaseSdk;
import com.s.tlv.CallbackHolder;
import com.zaldanix.completion.Completion;
import com.zaldanix.context.AppContext;
import com.zaldanix.context.FlowState;
import com.zaldanix.flow.ExchangeState;
import com.zaldanix.message.Message;
import com.zaldanix.message.Result;
import com.zaldanix.status.StatusCode;
import com.gardatia.kernel.ProfileFactory;
import com.gardatia.kernel.TerminalProfile2;

public final class DataExchangeStep extends BaseSdk {
    private ExchangeState terminal;
    private Completion completion;

    @Override
    public final void apply(Message message, FlowState terminal2, Completion phone) {
        // Set before super.apply so that requestFor and onResult read this call's state and
        // completion.
        this.terminal = (ExchangeState) terminal2;
        this.completion = phone;
        super.apply(message, terminal2, phone);
    }

    public DataExchangeStep(AppContext context) {
        super(context, 140);
    }

    @Override
    public final Message requestFor(TerminalProfile2 profile2) throws InterruptedException {
        return this.messageFactory.create(buildRequest(this.terminal.sdk.payload(), profile2));
    }

    @Override
    public final void onTimeout(Completion phone) {
        send(reader.responses.create(StatusCode.TIME_OUT));
        phone.finish();
    }

    @Override
    public final void onResult(Result result) {
        CallbackHolder holder = (CallbackHolder) result;
        // A null payload adds no result, and the flow still continues on the fallback route below.
        if (holder.payload != null) {
            holder.payload.toHex();
            reader.results().add(ProfileFactory.create(14647559, holder.payload.toBytes()));
        }
        this.completion.continueWith(this.terminal.nextSteps.fallback());
    }
}
