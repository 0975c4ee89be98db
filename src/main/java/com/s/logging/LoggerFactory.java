package com.s.logging;

import com.s.log.Logger;

/** The log channel of a kernel object, named by its class. */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger forInstance(Object owner) {
        return Logger.create("ContactlessReaderSdk::core", owner.getClass().getSimpleName(), "3.0.4");
    }
}
