// Loader of the hidden members that the obfuscated classes name by encoded ids. It holds no
// table and decodes nothing: a lookup finds no cached member, and resolving one is refused.
package com.support.reflection;

public final class MethodRegistry {
    private MethodRegistry() {
    }

    public static Object lookup(int id) {
        return null;
    }

    public static Object resolve(int length, char key, int offset, int id, boolean flag, String name, Class[] parameterTypes) {
        throw new UnsupportedOperationException("Encoded method " + id + " is not decoded");
    }
}
