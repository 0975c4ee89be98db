package com.s.gu;

import com.sdk.api.TagSet;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The terminal tag builder's values by tag; a tag set again keeps its place. */
final class TagStore implements TagSet {
    private final Map<Integer, byte[]> values = new LinkedHashMap<>();

    @Override
    public void put(int tag, byte[] value) {
        values.put(tag, value);
    }

    @Override
    public byte[] get(int tag) {
        return values.get(tag);
    }

    @Override
    public Set<Integer> tags() {
        return values.keySet();
    }
}
