package com.guard.cache;

/**
 * The helper methods an obfuscated class resolves by encoded ids to rebuild its hidden strings,
 * as {@link com.support.methods.MethodCache}: nothing is found and nothing is loaded.
 */
public final class ReflectionCache {
    private ReflectionCache() {
    }

    public static Object lookup(int key) {
        return com.support.methods.MethodCache.find(key);
    }

    public static Object resolve(int count, char key, int id, int seed, boolean flag, String name, Class<?>[] parameterTypes) {
        return com.support.methods.MethodCache.load(count, key, id, seed, flag, name, parameterTypes);
    }
}
