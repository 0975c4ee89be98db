/*
 * Interface exposing one Companion singleton through COMPANION; the companion has no members.
 */
package com.sdk.constants;

public interface SdkConstants {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {

        }
    }
}
