package com.gardatia.kernel;

import com.sdk.kernel.Context2;

import java.util.LinkedHashMap;
import java.util.Map;

/** A set of the kernel's data objects by tag, such as the data a command sends or a listed application's. */
public class CardSession {
    /** The data objects by tag, in the order they were added. */
    public final Map<Integer, Context2> entries;

    public CardSession() {
        this(new LinkedHashMap<>());
    }

    protected CardSession(Map<Integer, Context2> entries) {
        this.entries = entries;
    }

    /** Adds the data object in place of one with the same tag. */
    public void add(TerminalProfile2 profile) {
        entries.put(profile.tag(), profile);
    }

    /** Adds a data object of the tag with the bytes. */
    public void put(int tag, com.sdk.encoding.Bytes value) {
        add(ProfileFactory.create(tag, value.bytes()));
    }

    /** The data object with the tag, or null. */
    public Context2 getTagValue(int tag) {
        return entries.get(tag);
    }

    /** The data object with the tag as the kernel made or read it, or null. */
    public TerminalProfile2 get(int tag) {
        return (TerminalProfile2) entries.get(tag);
    }

    public void put(int tag, com.s.data.TagValue value) {
        add(ProfileFactory.create(tag, value));
    }

    /** A copy of the data objects as they stand now. */
    public CardSession snapshot() {
        return new CardSession(new LinkedHashMap<>(entries));
    }

    public void put(TerminalProfile2 profile) {
        add(profile);
    }

    public boolean contains(int tag) {
        return entries.containsKey(tag);
    }
}
