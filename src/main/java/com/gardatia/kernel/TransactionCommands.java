package com.gardatia.kernel;

import com.sdk.bytes.ByteArray;

/**
 * The kernel's decision of terminal action analysis, kept as a data object: one byte holding the
 * cryptogram type that GENERATE AC asks for (AAC to decline, TC to approve offline, ARQC to go
 * online). Pending until a command is issued.
 */
public class TransactionCommands extends TerminalProfile2 {
    public static final byte AAC = 0x00;
    public static final byte TC = 0x40;
    public static final byte ARQC = (byte) 0x80;

    private boolean pending = true;

    public TransactionCommands(int tag) {
        super(tag, ByteArray.wrap(new byte[1]), null);
    }

    public void approveOffline() {
        issue(TC);
    }

    public void decline() {
        issue(AAC);
    }

    public void requestOnline() {
        issue(ARQC);
    }

    /** True while no command has been issued. */
    public boolean isPending() {
        return pending;
    }

    public byte acType() {
        return getValue().bytes()[0];
    }

    private void issue(byte acType) {
        getValue().bytes()[0] = acType;
        pending = false;
    }
}
