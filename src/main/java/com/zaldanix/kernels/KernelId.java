package com.zaldanix.kernels;

import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;

/** A kernel's id, by which its SDK's message builder is found. */
public class KernelId extends Identifier {
    public KernelId(IdentifierSpace space, String name) {
        super(space, name);
    }
}
