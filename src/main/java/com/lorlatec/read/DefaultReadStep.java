/*
 * A ReadStep with no flags. readData sends a single record with a null argument, and the command
 * is built from the command template alone.
 */
package com.lorlatec.read;

import com.lorlatec.apdu.Apdu;
import com.s.ec.SdkSession;
import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/** The read without terminal data storage: the command template alone, with no flags. */
public final class DefaultReadStep extends ReadStep {
    public DefaultReadStep(SdkSession<?> session) {
        super(session);
    }

    @Override
    protected final void readData() {
        sendRecord(null);
    }

    @Override
    protected final int getFlags() {
        return 0;
    }

    @Override
    protected final Apdu buildCommand() {
        // getFlags here is always 0. The command data from commandData() is wrapped in one
        // command-template TLV before it goes to the factory.
        return commands.factory().create(getFlags(), new Tlv(As.COMMAND_TEMPLATE.Build(), commandData()).toByteArray());
    }
}
