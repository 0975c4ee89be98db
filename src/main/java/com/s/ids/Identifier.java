package com.s.ids;

import java.util.Objects;

/** A name within an identifier space, such as a state, an event or a kernel. */
public class Identifier {
    public final IdentifierSpace space;
    public final String name;

    public Identifier(IdentifierSpace space, String name) {
        this.space = space;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Identifier)) return false;
        Identifier other = (Identifier) o;
        return space == other.space && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(space.name, name);
    }

    @Override
    public String toString() {
        return space.name + ":" + name;
    }
}
