// Loader of the hidden members that the obfuscated classes name by encoded ids. It holds no
// table and decodes nothing: a lookup finds no cached member, and resolving one is refused.
package com.support.reflect;

public final class MemberResolver {
    private MemberResolver() {
    }

    public static Object lookup(int id) {
        return null;
    }

    public static Object resolveMember(int length, char key, int offset, int id, boolean flag, String name, Class[] parameterTypes) {
        throw new UnsupportedOperationException("Encoded member " + id + " is not decoded");
    }

    public static Object resolveClass(int length, char key, int offset) {
        throw new UnsupportedOperationException("Encoded class is not decoded");
    }
}
