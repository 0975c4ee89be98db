package com.zaldanix.store;

import com.gardatia.kernel.TerminalProfile2;

/** One store of the kernel's data objects (card, terminal or transaction data), by tag; a com.s TlvStore too. */
public class TagStore extends com.s.data.TlvStore implements com.zaldanix.tlv.TagStore {
    @Override
    public TerminalProfile2 get(int tag) {
        return find(tag);
    }
}
