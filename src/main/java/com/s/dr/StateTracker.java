package com.s.dr;

/** Tracker kept by a {@link StateHolder}. */
public final class StateTracker {
}
