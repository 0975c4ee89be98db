/*
 * Contract for a stopwatch that is started, stopped, reset and read in milliseconds.
 */
package com.s.timing;

public interface Stopwatch {
    long getElapsedMillis();

    void start();

    void reset();

    void stop();
}
