/*
 * Runs an approval test only for terminals whose type reports an offline-only flag: a
 * terminal-store code is ORed with the card-store code under 40717, or with a fixed hex code when
 * the card store has none, and the result is ANDed with the results tag from the transaction
 * store. A result equal to the freshly allocated five-byte buffer approves offline and anything
 * else declines. Either command makes the check return FALSE, while other terminal types get no
 * command and TRUE.
 */
package com.s.gi;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.bytes.ByteOps;
import com.zaldanix.bytes.ByteString;
import com.zaldanix.context.AppContext;
import com.zaldanix.logging.Tracer;
import com.zaldanix.store.StoreSet;
import com.zaldanix.store.TagStore;
import com.zaldanix.tags.DefaultActionCode;
import com.gardatia.kernel.TerminalProfile2;
import com.zaldanix.tags.TerminalType;
import com.gardatia.kernel.TransactionCommands;

import java.util.Arrays;

public final class ChipVerifier implements Assessment {
    private Tracer tracer;
    /**
     * Holds the card store, not a terminal store; the card-side code and its DefaultActionCode
     * view come from here.
     */
    private TagStore primaryTerminal;
    private TagStore secondaryTerminal;
    private TagStore tertiaryTerminal;

    @Override
    public final Object performAssessment() {
        return verifyChip();
    }

    public ChipVerifier(AppContext context) {
        this.tracer = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
        this.primaryTerminal = ((StoreSet) context.stores()).cardStore();
        this.secondaryTerminal = ((StoreSet) context.stores()).terminalStore();
        this.tertiaryTerminal = ((StoreSet) context.stores()).transactionStore();
    }

    private Boolean verifyChip() {
        // Read before the null check below, but its value is dereferenced only in the branch where
        // the same key was found.
        TerminalProfile2 issuerTag = this.primaryTerminal.get(40717);
        TerminalProfile2 terminalTag = this.secondaryTerminal.get(14647584);
        TerminalProfile2 resultsTag = this.tertiaryTerminal.get(149);
        TransactionCommands commands = (TransactionCommands) this.tertiaryTerminal.get(-16777204);
        // If the results or terminal lookup returns null, value() throws NullPointerException
        // here, before any command is issued.
        byte[] resultBytes = resultsTag.value().toBytes();
        byte[] terminalBytes = terminalTag.value().toBytes();
        byte[] empty = ByteString.allocate(5).toBytes();
        try {
            TerminalType terminalType = (TerminalType) this.secondaryTerminal.get(40757);
            if (terminalType.offlineOnlyFinancial() || terminalType.offlineOnlyMerchant() || terminalType.offlineOnlyUnattendedFinancial() || terminalType.offlineOnlyUnattendedMerchant() || terminalType.offlineOnlyCardholder()) {
                // (terminal code | issuer code) & results must leave no bit set
                if ((DefaultActionCode) this.primaryTerminal.get(40717) != null) {
                    if (Arrays.equals(ByteOps.and(ByteOps.or(terminalBytes, 0, issuerTag.value().toBytes(), 0, empty.length), 0, resultBytes, 0, empty.length), empty)) {
                        commands.approveOffline();
                        return Boolean.FALSE;
                    }
                } else if (Arrays.equals(ByteOps.and(ByteOps.or(terminalBytes, 0, ByteString.fromHex("FFFFFFFFFC").toBytes(), 0, empty.length), 0, resultBytes, 0, empty.length), empty)) {
                    // The fixed code FFFFFFFFFC sets every bit except the lowest two of the last
                    // byte, so approval here needs results with bits only in those two; e.g.
                    // results 0000000001 with terminal code 0000000000 pass.
                    commands.approveOffline();
                    return Boolean.FALSE;
                }
                commands.decline();
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } finally {
        }
    }
}
