package com.zaldanix.store;

import java.util.concurrent.atomic.AtomicBoolean;

/** The kernel's run flags beside its stores. */
public final class StoreFlags {
    /** Set when the amount exceeds the CVM limit, so a CVM is required. */
    public final AtomicBoolean cvmFlag = new AtomicBoolean();
}
