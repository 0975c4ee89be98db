package com.s.transaction;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile2;
import com.s.context.Session;
import com.s.data.TagValue;
import com.s.key.KernelKey;
import com.s.session.ContactlessSession;
import com.s.tlv.Candidate;
import com.sdk.kernel.Context2;
import com.sdk.session.ReaderSession;

import java.util.List;

/** One transaction's selection state: its candidates, what the steps read from the request, and the keys they go on with. */
public class TransactionSession extends ReaderSession implements Session, com.s.core.Session {
    /** The message context and the types a contactless session's messages are built by. */
    public final ContactlessSession.Messages messages;
    public CandidateQueue queue;
    public List<TerminalProfile2> candidateAids;
    public Candidate request;
    public Context2 transactionType;
    public Context2 proprietaryData;
    public TagValue config;
    public final KernelConfig kernelConfig;
    public final Transceiver transceiver;
    /** The selection's keys; hides the reader session's outcome, which the process message reports. */
    public final Outcome outcome;

    public TransactionSession(Reader reader, Kernels kernels, KernelConfig kernelConfig, Transceiver transceiver,
                              Outcome outcome, TagValue config) {
        super(reader, kernels);
        this.kernelConfig = kernelConfig;
        this.transceiver = transceiver;
        this.outcome = outcome;
        this.config = config;
        this.messages = null;
    }

    /** A contactless session's: it selects nothing itself, so it has no kernel config, channel or keys. */
    public TransactionSession(ContactlessSession.Messages messages) {
        super(null, null);
        this.kernelConfig = null;
        this.transceiver = null;
        this.outcome = null;
        this.messages = messages;
    }

    /** The kernel's builder keys and parameters. */
    public static final class KernelConfig {
        private final KernelKey selectKey;
        private final KernelKey processKey;
        private final CardSession parameters;

        public KernelConfig(KernelKey selectKey, KernelKey processKey, CardSession parameters) {
            this.selectKey = selectKey;
            this.processKey = processKey;
            this.parameters = parameters;
        }

        public KernelKey selectKey() {
            return selectKey;
        }

        public KernelKey processKey() {
            return processKey;
        }

        public CardSession parameters() {
            return parameters;
        }
    }

    /** The card's channel. */
    public static final class Transceiver {
        private final KernelKey channel;

        public Transceiver(KernelKey channel) {
            this.channel = channel;
        }

        public KernelKey channel() {
            return channel;
        }
    }

    /** The step keys the selection proceeds on: the current one, and the one after a command is sent. */
    public static final class Outcome {
        private final KernelKey currentKey;
        private final KernelKey nextKey;

        public Outcome(KernelKey currentKey, KernelKey nextKey) {
            this.currentKey = currentKey;
            this.nextKey = nextKey;
        }

        public KernelKey currentKey() {
            return currentKey;
        }

        public KernelKey nextKey() {
            return nextKey;
        }
    }
}
