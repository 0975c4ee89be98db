/*
 * Adds up elapsed time across start/stop pairs using System.nanoTime, and reports the total in
 * whole milliseconds.
 */
package com.s.timing;

public final class NanoStopwatch implements Stopwatch {
    private long elapsedNanos;

    private final int nanosPerMilli = 1_000_000;
    private long startNanos;

    @Override
    public final long getElapsedMillis() {
        // Integer division truncates: 2,999,999 ns reports 2 ms.
        return elapsedNanos / nanosPerMilli;
    }

    @Override
    public final void reset() {
        elapsedNanos = 0;
        startNanos = 0;
    }

    @Override
    public final void start() {
        startNanos = System.nanoTime();
    }

    @Override
    public final void stop() {
        // A zero startNanos means not running, so stop without start, or a second stop, adds
        // nothing.
        if (startNanos > 0) {
            elapsedNanos += System.nanoTime() - startNanos;
            startNanos = 0;
        }
    }
}
