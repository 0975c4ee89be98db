/*
 * Keeps an enabled flag set through Switchable, along with private tracker, accumulator and node
 * collections, and offers a static sampler that caches the runtime's total memory between
 * refreshes.
 */
package com.s.dr;

import java.util.ArrayList;
import java.util.List;

public final class StateHolder implements Switchable {
    @Override
    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    // Re-reads the runtime's total memory only on every 6742208th call, starting with the first one.
    public static int sampleMemory() {
        int result;
        // counter starts at 0, so call 1 refreshes, calls 2 to 6742208 return the cached value,
        // and call 6742209 refreshes again.
        boolean refresh = counter % 6742208 == 0;
        counter++;
        if (refresh) {
            // totalMemory returns a long; the cast keeps only its low 32 bits.
            result = (int) Runtime.getRuntime().totalMemory();
            cachedMemory = result;
        } else {
            result = cachedMemory;
        }
        return result;
    }

    public static int counter = 0;
    public static int cachedMemory = 0;
    private final Accumulator accumulator = new Accumulator();
    private boolean enabled;
    private final StateTracker tracker = new StateTracker();
    private final List<Node> nodes = new ArrayList<>();

    public final class Accumulator {
        private final List<String> tags = new ArrayList<>();
        private final StringBuilder text = new StringBuilder();
        private final List<Object> items = new ArrayList<>();
    }
}
