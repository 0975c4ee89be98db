package com.s.gu;

import com.gardatia.kernel.CardSession;

/** The terminal's data of the last SDK built, process-wide. */
public enum SessionHolder {
    INSTANCE;

    public volatile CardSession session;
}
