package com.sdk.logging;

/** Log channel named by module, class and version; the reader keeps no log. */
public final class Logger {
    public final String module;
    public final String name;
    public final String version;

    private Logger(String module, String name, String version) {
        this.module = module;
        this.name = name;
        this.version = version;
    }

    public static Logger create(String module, String name, String version) {
        return new Logger(module, name, version);
    }
}
