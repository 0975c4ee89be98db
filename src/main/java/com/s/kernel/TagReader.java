package com.s.kernel;

import com.gardatia.kernel.CardSession;
import com.sdk.kernel.Context2;

/** Reads data objects from the data it was last loaded with. */
public final class TagReader {
    private CardSession data;

    public void load(CardSession data) {
        this.data = data;
    }

    /** The data object with the tag, or null. */
    public Context2 read(Integer tag) {
        return data.get(tag);
    }
}
