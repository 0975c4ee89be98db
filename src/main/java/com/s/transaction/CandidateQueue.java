package com.s.transaction;

import com.gardatia.kernel.CardSession;
import com.s.tlv.Candidate;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/** The candidates still to be selected, in order, and each one's data objects. */
public final class CandidateQueue {
    public final Deque<Candidate> pending = new ArrayDeque<>();
    public final Map<Candidate, CardSession> dataByCandidate = new HashMap<>();

    /** Takes the next candidate off the queue. */
    public Candidate next() {
        return pending.poll();
    }
}
