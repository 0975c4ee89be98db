package com.s.storage;

public interface Storage {
    String get(String key);

    void put(String value, String key);
}
