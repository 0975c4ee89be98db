package com.zaldanix.logging;

/** Trace channel named by module, class and version; records nothing. */
public final class Tracer {
    public final String module;
    public final String name;
    public final String version;

    private Tracer(String module, String name, String version) {
        this.module = module;
        this.name = name;
        this.version = version;
    }

    public static Tracer create(String module, String name, String version) {
        return new Tracer(module, name, version);
    }
}
