/*
 * An exception type that also holds static counters for caching the process start uptime.
 */
package com.payment.errors;

import android.os.Process;

public final class UptimeException extends Exception {
    public static int callCount = 0;

    public static int cachedStartUptime = 0;

    // Refreshes the cached process start uptime once every 6319247 calls.
    public static int getStartUptime() {
        int result = cachedStartUptime;
        // Because the count starts at 0, the first call refreshes. The long millisecond value is
        // cut to its low 32 bits.
        if (callCount % 6319247 == 0) {
            result = cachedStartUptime = (int) Process.getStartUptimeMillis();
        }
        callCount++;
        return result;
    }
}
