/*
 * Records each registered component in a shared list, naming it by the simple name of its runtime
 * class under a fixed module string and version.
 */
package com.s.registration;

import com.s.registry.Registration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registers the core's components under their class names. */
public final class Registrar {
    /**
     * Copy-on-write lets threads register and read the list at once; registering the same
     * component twice adds two entries.
     */
    public static final List<Registration> REGISTERED = new CopyOnWriteArrayList<>();

    private Registrar() {
    }

    public static Registration register(Object component) {
        Registration registration = Registration.create("ContactlessReaderSdk::core",
                component.getClass().getSimpleName(), "3.0.4");
        REGISTERED.add(registration);
        return registration;
    }
}
