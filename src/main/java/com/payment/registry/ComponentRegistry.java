/*
 * Keeps components in registration order, calls init on them as they are registered, and finds
 * them by predicate. A static builder and a shared default RegistryConfig sit beside the instance
 * state.
 */
package com.payment.registry;

import com.payment.components.Component;
import com.payment.constants.RegistryConfig;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ComponentRegistry {
    public static final Builder BUILDER = new Builder((byte) 0);
    private static final RegistryConfig DEFAULT = new RegistryConfig();
    /**
     * LinkedHashSet keeps insertion order for find and drops equal duplicates.
     */
    private final Set<Component> components = new LinkedHashSet<>();

    public static final RegistryConfig getDefaultInstance() {
        return DEFAULT;
    }

    // Returns the first registered component that matches the predicate, or null.
    public final Component find(Function1<? super Component, Boolean> predicate) {
        Object next;
        Iterator it = components.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (predicate.invoke((Component) next).booleanValue()) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (Component) next;
    }

    public final void register(Component... components) {
        // Every argument gets init, even one already in the set or passed twice, because the loop
        // walks the argument array rather than the set. An empty call does nothing.
        CollectionsKt.addAll(this.components, components);
        for (Component component : components) {
            component.init();
        }
    }

    public final void clear() {
        // Removes the components without any teardown call.
        this.components.clear();
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder(byte b) {
            this();
        }

        public final RegistryConfig getDefault() {
            return ComponentRegistry.getDefaultInstance();
        }
    }
}
