package com.zaldanix.store;

import com.gardatia.kernel.TerminalProfile2;

import java.util.HashMap;
import java.util.Map;

/** One store of the kernel's data objects (card, terminal or transaction data), by tag. */
public class TagStore implements com.zaldanix.tlv.TagStore {
    private final Map<Integer, TerminalProfile2> objects = new HashMap<>();

    @Override
    public TerminalProfile2 get(int tag) {
        return objects.get(tag);
    }

    /** Adds the data object in place of one with the same tag. */
    public void put(TerminalProfile2 object) {
        objects.put(object.tag(), object);
    }
}
