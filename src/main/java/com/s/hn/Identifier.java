/*
 * Interns Identifier objects by key in a static map, so every call with the same key returns the
 * same instance; loading the class fills the static tables and makes ExecutorProvider, and so its
 * BackgroundExecutor, initialize.
 */
package com.s.hn;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a single instance for a given key.
 */
public class Identifier {

    private static char[] chars;

    private static long hashSeed;

    private static int sequence = 0;

    private static int state;

    private static Map<String, Identifier> interned;

    private final String type;

    private final String data;

    private final String key;

    static {
        state = 1;
        loadTables();
        ExecutorProvider.get();
        interned = new HashMap<>();
        int next = sequence + 57;
        state = next % 128;
        int parity = next % 2;
    }

    private Identifier(final String type, final String key, final String data) {
        this.type = type;
        this.data = data;
        this.key = key;
    }

    /**
     * The lookup uses only the key: if key "k" was first stored with type "x", a later get("y",
     * "k", ...) still returns the "x" instance. The method is synchronized on the class because
     * the shared map is a plain HashMap.
     */
    public static synchronized Identifier get(final String type, final String key, final String data) {
        int unused = 2 % 2;
        int next = state + 113;
        sequence = next % 128;
        int parity = next % 2;
        Identifier identifier;
        identifier = interned.get(key);
        if (identifier == null) {
            identifier = new Identifier(type, key, data);
            interned.put(key, identifier);
            int after = state + 115;
            sequence = after % 128;
            if (after % 2 != 0) {
                int ignored = 3 % 5;
            } else {
                int ignored = 2 % 2;
            }
        }
        return identifier;
    }

    static void loadTables() {
        chars = new char[] { '\uad34', '\ucf39', '\u6912', '\u8b04', '\u2561', '\u4775', '\ue158', '\u034e', '\ubdbf' };
        hashSeed = -1927227552298147312L;
    }

}
