/*
 * Holds the one identifier space, named "entries", that configuration entry names belong to;
 * getInstance returns that same instance.
 */
package com.s.store;

import com.s.ids.IdentifierSpace;

/** The identifier space of configuration entries. */
public final class EntryStore extends IdentifierSpace {
    private static final EntryStore INSTANCE = new EntryStore();

    private EntryStore() {
        super("entries");
    }

    public static EntryStore getInstance() {
        return INSTANCE;
    }
}
