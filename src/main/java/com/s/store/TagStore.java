package com.s.store;

import com.gardatia.kernel.TerminalProfile2;

import java.util.List;

/** A kernel store of data objects by tag. */
public class TagStore extends com.s.tags.TagStore {
    public TerminalProfile2 get(Integer tag) {
        return find(tag);
    }

    public void putAll(List<TerminalProfile2> profiles) {
        for (TerminalProfile2 profile : profiles) {
            put(profile);
        }
    }
}
