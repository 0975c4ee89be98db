package com.sdk.steps;

/** Checks that a tag is configured; the message tells what failed otherwise. */
public final class ConfigurationCheck implements Step {
    public final int tag;
    public final String message;

    public ConfigurationCheck(int tag, String message) {
        this.tag = tag;
        this.message = message;
    }
}
