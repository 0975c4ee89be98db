package com.reader.data;

/** Terminal Capabilities (9F33); byte 2 lists the CVMs that the terminal can perform. */
public final class TerminalCapabilities extends DataObject {
    public TerminalCapabilities(byte[] bytes) {
        super(0x9F33, bytes);
    }

    public boolean supportsPlaintextPin() {
        return bit(1, 0x80);
    }

    public boolean supportsOnlinePin() {
        return bit(1, 0x40);
    }

    public boolean supportsSignature() {
        return bit(1, 0x20);
    }

    public boolean supportsOfflineEncipheredPin() {
        return bit(1, 0x10);
    }

    public boolean supportsNoCvm() {
        return bit(1, 0x08);
    }
}
