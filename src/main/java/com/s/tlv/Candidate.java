package com.s.tlv;

import com.s.data.TagValue;

/** An application on the candidate list, by its AID. */
public final class Candidate {
    private final TagValue aid;

    public Candidate(TagValue aid) {
        this.aid = aid;
    }

    public TagValue aid() {
        return aid;
    }
}
