package com.s.tags;

import com.gardatia.kernel.TerminalProfile2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Data objects by tag. */
public class TagStore {
    private final Map<Integer, TerminalProfile2> byTag = new LinkedHashMap<>();

    public void put(TerminalProfile2 profile) {
        byTag.put(profile.tag(), profile);
    }

    /** The data object with the tag, or null. */
    public TerminalProfile2 find(int tag) {
        return byTag.get(tag);
    }
}
