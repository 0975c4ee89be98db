package com.sdk.apdu;

/** A card command's header: class, instruction and parameters. */
public enum Command {
    /** SELECT by name, first occurrence (EMV). */
    SELECT_PPSE(0x00, 0xA4, 0x04, 0x00);

    public final int cla;
    public final int ins;
    public final int p1;
    public final int p2;

    Command(int cla, int ins, int p1, int p2) {
        this.cla = cla;
        this.ins = ins;
        this.p1 = p1;
        this.p2 = p2;
    }
}
