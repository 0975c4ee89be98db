package com.shield.core;

/**
 * Member cache of the obfuscated classes, which name what they load by encoded ids. It holds
 * nothing and decodes nothing: a lookup finds no member and a resolve refuses.
 */
public final class ConstructorCache {
    private ConstructorCache() {
    }

    public static Object lookup(int id) {
        return null;
    }

    public static Object load(int length, char key, int offset, int id, boolean flag, String name, Class[] parameterTypes) {
        throw new UnsupportedOperationException("Encoded members are not decoded");
    }
}
