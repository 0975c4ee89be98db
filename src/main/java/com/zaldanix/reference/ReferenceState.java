package com.zaldanix.reference;

/** A reference value that a kernel state's value is matched with. */
public interface ReferenceState {
    int getValue();
}
