package com.s.ids;

/** A namespace of identifiers; identifiers of one space with one name are equal. */
public class IdentifierSpace {
    private static final IdentifierSpace DEFAULT = new IdentifierSpace("default");

    public final String name;

    protected IdentifierSpace(String name) {
        this.name = name;
    }

    public static IdentifierSpace defaultSpace() {
        return DEFAULT;
    }
}
