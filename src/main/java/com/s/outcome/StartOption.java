package com.s.outcome;

/** Where a restart begins, with its value in the outcome parameter set (EMV Book A). */
public enum StartOption {
    B(0x10), NA(0xF0);

    public final int code;

    StartOption(int code) {
        this.code = code;
    }
}
