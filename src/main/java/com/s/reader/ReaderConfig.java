package com.s.reader;

import java.util.Map;
import java.util.TreeMap;

/** Build settings of the reader, by name. */
public final class ReaderConfig {
    private final Map<String, String> settings;

    public ReaderConfig(Map<String, String> settings) {
        this.settings = new TreeMap<>(settings);
    }

    public String describe() {
        return settings.toString();
    }
}
