package com.zaldanix.tlv;

import com.gardatia.kernel.TerminalProfile2;

/** Data objects looked up by tag. */
public interface TagStore {
    /** The data object under the tag, or null. */
    TerminalProfile2 get(int tag);
}
