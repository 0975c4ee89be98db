package com.guard.reflect;

import java.lang.reflect.Method;

/**
 * Looks up the helper methods that obfuscated code calls by encoded key. Those helpers decode
 * hidden strings, which stay hidden: nothing is cached and resolving refuses.
 */
public final class MethodResolver {
    private MethodResolver() {
    }

    public static Method cached(int key) {
        return null;
    }

    public static Method resolve(int a, char b, int c, int key, boolean flag, String name, Class<?>[] parameterTypes) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
