/*
 * Formats a Date as yyMMdd in the US locale, building a fresh formatter per call so none is shared
 * across threads.
 */
package com.s.dq;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public static String formatDate(Date date) {
        final SimpleDateFormat fmt = new SimpleDateFormat("yyMMdd", Locale.US);
        final String result = fmt.format(date);

        return result;
    }
}
