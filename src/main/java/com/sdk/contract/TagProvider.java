package com.sdk.contract;

import com.gardatia.kernel.CardSession;

/** Puts the data objects it provides into a session. */
public interface TagProvider {
    void dispatch(CardSession session);
}
