package com.sdk.session;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile;
import com.gardatia.kernel.TerminalProfile2;
import com.sdk.core.Session;
import com.sdk.kernel.KernelKey;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A card session of the reader: its connection, kernel keys, outcome, and whether a message waits. */
public class ReaderSession extends Session {
    /** Set when the next message is to be sent as a process message. */
    public boolean ready;
    public final Reader reader;
    public final Kernels kernels;
    public final Outcome outcome = new Outcome();
    /** The terminal's application profiles, each its data objects by tag (9C the transaction type). */
    public final List<CardSession> profiles = new ArrayList<>();
    /** The applications the card's directory listed. */
    public final List<TerminalProfile> responses = new ArrayList<>();
    /** The transaction's type (9C), which a profile's own 9C must match. */
    public TerminalProfile2 cardData;
    /** The application and profile pairs that matched. */
    public final Candidates queue = new Candidates();

    public ReaderSession(Reader reader, Kernels kernels) {
        this.reader = reader;
        this.kernels = kernels;
    }

    /** The card reader and its connection. */
    public static final class Reader {
        private final Object connection;

        public Reader(Object connection) {
            this.connection = connection;
        }

        public Object connection() {
            return connection;
        }
    }

    /** The keys of the kernel the session runs. */
    public static final class Kernels {
        private final KernelKey builderKey;
        private final KernelKey messageKey;

        public Kernels(KernelKey builderKey, KernelKey messageKey) {
            this.builderKey = builderKey;
            this.messageKey = messageKey;
        }

        public KernelKey builderKey() {
            return builderKey;
        }

        public KernelKey messageKey() {
            return messageKey;
        }
    }

    /** Matched pairs of a listed application and a terminal profile, in the order they were added. */
    public static final class Candidates {
        public final List<Map.Entry<TerminalProfile, CardSession>> pending = new ArrayList<>();

        public void add(TerminalProfile application, CardSession profile) {
            pending.add(new AbstractMap.SimpleImmutableEntry<>(application, profile));
        }
    }

    /** The session's outcome as the steps set it. */
    public static final class Outcome {
        public Object value;

        public Object build() {
            return value;
        }
    }
}
