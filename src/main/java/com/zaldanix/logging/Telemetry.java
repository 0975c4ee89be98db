package com.zaldanix.logging;

/** Telemetry channel named by module, class and version; records nothing. */
public final class Telemetry {
    public final String module;
    public final String name;
    public final String version;

    private Telemetry(String module, String name, String version) {
        this.module = module;
        this.name = name;
        this.version = version;
    }

    public static Telemetry create(String module, String name, String version) {
        return new Telemetry(module, name, version);
    }
}
