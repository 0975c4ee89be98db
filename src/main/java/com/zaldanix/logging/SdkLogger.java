package com.zaldanix.logging;

/** Log channel named by module, class and version; records nothing. */
public final class SdkLogger {
    public final String module;
    public final String name;
    public final String version;

    private SdkLogger(String module, String name, String version) {
        this.module = module;
        this.name = name;
        this.version = version;
    }

    public static SdkLogger create(String module, String name, String version) {
        return new SdkLogger(module, name, version);
    }
}
