package com.elvevo.logging;

/** Log channel named by module, class and version; records nothing. */
public final class SdkLog {
    public final String module;
    public final String name;
    public final String version;

    private SdkLog(String module, String name, String version) {
        this.module = module;
        this.name = name;
        this.version = version;
    }

    public static SdkLog create(String module, String name, String version) {
        return new SdkLog(module, name, version);
    }
}
