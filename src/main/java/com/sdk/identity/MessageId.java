package com.sdk.identity;

import java.util.Objects;

/** Names a kind of message within a namespace; used as a key, so equal by namespace and name. */
public final class MessageId {
    private final Namespace namespace;
    private final String name;

    public MessageId(Namespace namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageId)) {
            return false;
        }
        MessageId id = (MessageId) other;
        return namespace == id.namespace && Objects.equals(name, id.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, name);
    }

    @Override
    public String toString() {
        return namespace.name() + ":" + name;
    }
}
