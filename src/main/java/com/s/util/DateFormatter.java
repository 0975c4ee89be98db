package com.s.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the EMV transaction date (YYMMDD). */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date) {
        return new SimpleDateFormat(DateUtil.DatePattern.YYMMDD.getPattern(), Locale.US).format(date);
    }
}
