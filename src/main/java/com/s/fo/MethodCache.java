package com.s.fo;

/**
 * The helper methods the obfuscated classes resolve by encoded ids to rebuild their hidden
 * strings, as {@link com.support.methods.MethodCache}: nothing is found and nothing is loaded.
 */
public final class MethodCache {
    private MethodCache() {
    }

    public static Object get(int key) {
        return com.support.methods.MethodCache.find(key);
    }

    public static Object resolve(int count, char key, int id, int seed, boolean flag, String name, Class<?>[] parameterTypes) {
        return com.support.methods.MethodCache.load(count, key, id, seed, flag, name, parameterTypes);
    }
}
