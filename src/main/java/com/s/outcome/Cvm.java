package com.s.outcome;

/** The cardholder verification an outcome asks for, with its value in the outcome parameter set (EMV Book A). */
public enum Cvm {
    NO_CVM(0x00), OBTAIN_SIGNATURE(0x10), ONLINE_PIN(0x20), CONFIRMATION_CODE_VERIFIED(0x30), NA(0xF0);

    public final int code;

    Cvm(int code) {
        this.code = code;
    }

    public static Cvm of(int code) {
        for (Cvm cvm : values()) {
            if (cvm.code == (code & 0xF0)) {
                return cvm;
            }
        }
        return NA;
    }
}
