package com.sdk.session;

import com.sdk.core.Session;
import com.sdk.kernel.KernelKey;

/** A card session of the reader: its connection, kernel keys, outcome, and whether a message waits. */
public class ReaderSession extends Session {
    /** Set when the next message is to be sent as a process message. */
    public boolean ready;
    public final Reader reader;
    public final Kernels kernels;
    public final Outcome outcome = new Outcome();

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

    /** The session's outcome as the steps set it. */
    public static final class Outcome {
        public Object value;

        public Object build() {
            return value;
        }
    }
}
