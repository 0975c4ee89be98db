package com.sdk.dates;

import com.s.dq.ByteArrayUtils;
import com.s.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

/** A card date in EMV form n 6: YYMMDD as three BCD bytes, the year counted from 2000. */
public final class EmvDate {
    private final byte[] bytes;

    public EmvDate(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The start of that day, or null when the bytes are not a valid YYMMDD date. */
    public Date toDate() {
        if (bytes == null || bytes.length != 3) {
            return null;
        }
        int[] fields = new int[3];
        for (int i = 0; i < 3; i++) {
            int high = (bytes[i] >> 4) & 0x0F;
            int low = bytes[i] & 0x0F;
            if (high > 9 || low > 9) {
                return null;
            }
            fields[i] = high * 10 + low;
        }
        int year = 2000 + fields[0];
        if (!DateUtil.isValidDate(year, fields[1], fields[2])) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, fields[1] - 1, fields[2]);
        return calendar.getTime();
    }

    @Override
    public String toString() {
        return bytes != null ? ByteArrayUtils.toHexString(bytes) : "";
    }
}
