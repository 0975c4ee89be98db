package com.s.util;

import com.s.dq.ByteArrayUtils;

/** A value as a log line shows it. */
public final class LogValue {
    private final String text;

    private LogValue(String text) {
        this.text = text;
    }

    /** Bytes show as hexadecimal; null shows as "null". */
    public static LogValue ofBytes(byte[] bytes) {
        return new LogValue(bytes == null ? "null" : ByteArrayUtils.toHexString(bytes));
    }

    public static LogValue ofInt(int value) {
        return new LogValue(Integer.toString(value));
    }

    public String render() {
        return text;
    }
}
