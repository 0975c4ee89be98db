package com.s.account;

import com.s.dq.ByteArrayUtils;

/** Account data read from the card: raw bytes, their text form and any extra data. */
public final class AccountData {
    public final byte[] rawValue;
    public final String textValue;
    public final byte[] extraData;

    public AccountData(byte[] rawValue, String textValue, byte[] extraData) {
        this.rawValue = rawValue;
        this.textValue = textValue;
        this.extraData = extraData;
    }

    public String summary() {
        return textValue.isEmpty() ? ByteArrayUtils.toHexString(rawValue) : textValue;
    }
}
