package com.sdk.info;

/** Names a part of the SDK: its library, component and version. */
public final class SdkInfo {
    public final String library;
    public final String component;
    public final String version;

    private SdkInfo(String library, String component, String version) {
        this.library = library;
        this.component = component;
        this.version = version;
    }

    public static SdkInfo of(String library, String component, String version) {
        return new SdkInfo(library, component, version);
    }
}
