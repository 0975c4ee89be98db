/*
 * Claims messages whose bytes start with hex 08010100 while the kernel configuration is enabled.
 * On apply, it refreshes the interchange profile and kernel configuration from the stores before
 * running the base handler's prepare, begin and dispatch sequence.
 */
package com.s.gj;

import com.zaldanix.bytes.ByteString;
import com.zaldanix.completion.Completion;
import com.zaldanix.connection.ContactlessState;
import com.zaldanix.context.AppContext;
import com.zaldanix.context.FlowState;
import com.s.billing.ConnectionBase;
import com.zaldanix.message.Message;
import com.s.gd.ContactlessBaseHandler;
import com.zaldanix.tags.InterchangeProfile;
import com.zaldanix.tags.KernelConfiguration;

public final class ContactlessHandler extends ContactlessBaseHandler {
    @Override
    public final boolean matches(ByteString phone) {
        // The four-byte minimum covers the eight hex digits of the prefix; kernelConfiguration is
        // the field apply reassigns, so it reflects the last load.
        return phone.length() >= 4 && phone.toHex().startsWith("08010100") && this.kernelConfiguration.enabled();
    }

    public ContactlessHandler(AppContext context) {
        super(context);
    }

    @Override
    public final void apply(Message message, FlowState terminal, Completion phone) {
        ConnectionBase connection = (ContactlessState) terminal;
        this.interchangeProfile = (InterchangeProfile) this.cardStore.get(130);
        this.kernelConfiguration = (KernelConfiguration) this.terminalStore.get(14647579);
        prepare();
        begin();
        dispatchMessage(connection.sdk.payload(), connection.sdk.type());
    }
}
