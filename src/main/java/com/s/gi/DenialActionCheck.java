/*
 * Declines when the results tag from the transaction store shares a bit with the terminal denial
 * code ORed with the card's denial code, or with the terminal code alone when the card store has
 * none. Only when no decline is due does it look at the terminal type, and any online-only flag
 * requests online. Each command is followed by FALSE, so TRUE means neither a decline nor an
 * online request was issued.
 */
package com.s.gi;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.bytes.ByteOps;
import com.zaldanix.bytes.ByteString;
import com.zaldanix.context.AppContext;
import com.zaldanix.logging.Tracer;
import com.zaldanix.store.StoreSet;
import com.zaldanix.store.TagStore;
import com.zaldanix.tags.DenialActionCode;
import com.gardatia.kernel.TerminalProfile2;
import com.zaldanix.tags.TerminalType;
import com.gardatia.kernel.TransactionCommands;

import java.util.Arrays;

public final class DenialActionCheck implements Assessment {
    private Tracer tracer;
    private TagStore primaryTerminal;
    private TagStore secondaryTerminal;
    private TagStore tertiaryTerminal;

    @Override
    public final Object performAssessment() {
        return verifyCard();
    }

    public DenialActionCheck(AppContext context) {
        this.tracer = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
        this.primaryTerminal = ((StoreSet) context.stores()).cardStore();
        this.secondaryTerminal = ((StoreSet) context.stores()).terminalStore();
        this.tertiaryTerminal = ((StoreSet) context.stores()).transactionStore();
    }

    private Boolean verifyCard() {
        // Same key as the DenialActionCode lookup below; its value is used only when that lookup
        // is non-null.
        TerminalProfile2 issuerTag = this.primaryTerminal.get(40718);
        TerminalProfile2 terminalTag = this.secondaryTerminal.get(14647585);
        TerminalProfile2 resultsTag = this.tertiaryTerminal.get(149);
        TransactionCommands commands = (TransactionCommands) this.tertiaryTerminal.get(-16777204);
        byte[] resultBytes = resultsTag.value().toBytes();
        byte[] terminalBytes = terminalTag.value().toBytes();
        byte[] empty = ByteString.allocate(5).toBytes();
        try {
            // any bit left set by the denial codes declines the transaction
            if ((DenialActionCode) this.primaryTerminal.get(40718) != null) {
                if (!Arrays.equals(ByteOps.and(ByteOps.or(terminalBytes, 0, issuerTag.value().toBytes(), 0, empty.length), 0, resultBytes, 0, empty.length), empty)) {
                    commands.decline();
                    return Boolean.FALSE;
                }
            } else if (!Arrays.equals(ByteOps.and(terminalBytes, 0, resultBytes, 0, empty.length), empty)) {
                // Unlike the offline checks, no fixed code is ORed in here; e.g. terminal code
                // 8000000000 with results 8000000000 leaves a bit set and declines.
                commands.decline();
                return Boolean.FALSE;
            }
            // Reached only after both denial paths pass, so a decline always wins over an online
            // request.
            TerminalType terminalType = (TerminalType) this.secondaryTerminal.get(40757);
            if (terminalType.onlineOnlyFinancial() || terminalType.onlineOnlyMerchant() || terminalType.onlineOnlyUnattendedFinancial() || terminalType.onlineOnlyUnattendedMerchant() || terminalType.onlineOnlyCardholder()) {
                commands.requestOnline();
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } finally {
        }
    }
}
