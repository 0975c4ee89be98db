package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;

import java.util.ArrayList;
import java.util.List;

/** Data objects in the order a command sends them. */
public final class DataObjectList {
    private final List<TerminalProfile2> items = new ArrayList<>();

    public void add(TerminalProfile2 item) {
        items.add(item);
    }

    public List<TerminalProfile2> items() {
        return items;
    }
}
