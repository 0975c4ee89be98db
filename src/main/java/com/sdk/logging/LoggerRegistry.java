/*
 * Keeps one logger factory for the whole process; getFactory returns null until setFactory runs.
 */
package com.sdk.logging;

/** The process-wide logger factory. */
public final class LoggerRegistry {
    /**
     * Volatile, so every thread reads the latest factory set.
     */
    private static volatile LoggerFactory factory;

    private LoggerRegistry() {
    }

    public static void setFactory(LoggerFactory loggerFactory) {
        factory = loggerFactory;
    }

    public static LoggerFactory getFactory() {
        return factory;
    }
}
