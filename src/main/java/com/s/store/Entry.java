package com.s.store;

import com.s.ids.Identifier;

/** A named configuration entry. */
public final class Entry extends Identifier {
    public Entry(EntryStore store, String name) {
        super(store, name);
    }
}
