package com.sdk.identity;

/** The namespace that message ids are made in; ids of one namespace and name are equal. */
public final class Namespace {
    private static final Namespace CURRENT = new Namespace("default");

    private final String name;

    public Namespace(String name) {
        this.name = name;
    }

    /** The namespace of this process's messages. */
    public static Namespace current() {
        return CURRENT;
    }

    public String name() {
        return name;
    }
}
