package com.s.util;

import com.s.dq.ByteConversions;

public final class BcdUtil {
    private BcdUtil() {
    }

    /** Packed BCD of a non-negative value, two digits a byte, as few bytes as its digits need. */
    public static byte[] toBcd(int value) {
        int digits = Integer.toString(value).length();
        return ByteConversions.longToBytes(value, (digits + 1) / 2);
    }
}
