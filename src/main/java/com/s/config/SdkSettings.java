package com.s.config;

/** The SDK settings a module is built with. */
public final class SdkSettings {
}
