/*
 * An unchangeable record of a component's module, name and version; the private constructor means
 * it is built only through create.
 */
package com.s.registry;

/** A component's entry: its module, name and version. */
public final class Registration {
    public final String module;
    public final String name;
    public final String version;

    private Registration(String module, String name, String version) {
        this.module = module;
        this.name = name;
        this.version = version;
    }

    public static Registration create(String module, String name, String version) {
        return new Registration(module, name, version);
    }
}
