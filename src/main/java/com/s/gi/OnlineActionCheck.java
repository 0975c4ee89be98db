/*
 * Chooses between offline approval and going online with the same masked test as the offline-only
 * check, using the card's online code or the fixed code FFFFFFFFFC when the card store has none. A
 * result matching the five-byte buffer approves offline and returns FALSE, while any leftover bit
 * requests online and returns TRUE. Unlike the other two checks, it applies whatever the terminal
 * type.
 */
package com.s.gi;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.bytes.ByteOps;
import com.zaldanix.bytes.ByteString;
import com.zaldanix.context.AppContext;
import com.zaldanix.logging.Tracer;
import com.zaldanix.store.StoreSet;
import com.zaldanix.store.TagStore;
import com.zaldanix.tags.OnlineActionCode;
import com.gardatia.kernel.TerminalProfile2;
import com.gardatia.kernel.TransactionCommands;

import java.util.Arrays;

public final class OnlineActionCheck implements Assessment {
    private final Tracer tracer;
    /**
     * Card store despite its name; key 40719 is both read as a tag and cast to OnlineActionCode
     * from it.
     */
    private final TagStore primaryTerminal;
    private final TagStore tertiaryTerminal;
    private final TagStore secondaryTerminal;

    @Override
    public final Object performAssessment() {
        return verifyCard();
    }

    public OnlineActionCheck(AppContext context) {
        this.tracer = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
        this.primaryTerminal = ((StoreSet) context.stores()).cardStore();
        this.tertiaryTerminal = ((StoreSet) context.stores()).transactionStore();
        this.secondaryTerminal = ((StoreSet) context.stores()).terminalStore();
    }

    private Boolean verifyCard() {
        TerminalProfile2 issuerTag = this.primaryTerminal.get(40719);
        TerminalProfile2 terminalTag = this.secondaryTerminal.get(14647586);
        TerminalProfile2 resultsTag = this.tertiaryTerminal.get(149);
        TransactionCommands commands = (TransactionCommands) this.tertiaryTerminal.get(-16777204);
        // A null results or terminal tag throws NullPointerException at value(), before either
        // command.
        byte[] resultBytes = resultsTag.value().toBytes();
        byte[] terminalBytes = terminalTag.value().toBytes();
        byte[] empty = ByteString.allocate(5).toBytes();
        try {
            // no issuer code: the fixed default code is used instead
            if ((OnlineActionCode) this.primaryTerminal.get(40719) != null) {
                if (Arrays.equals(ByteOps.and(ByteOps.or(terminalBytes, 0, issuerTag.value().toBytes(), 0, empty.length), 0, resultBytes, 0, empty.length), empty)) {
                    commands.approveOffline();
                    return Boolean.FALSE;
                }
            } else if (Arrays.equals(ByteOps.and(ByteOps.or(terminalBytes, 0, ByteString.fromHex("FFFFFFFFFC").toBytes(), 0, empty.length), 0, resultBytes, 0, empty.length), empty)) {
                commands.approveOffline();
                return Boolean.FALSE;
            }
            // Reached after a failed masked test in either branch, so every online request here is
            // returned as TRUE.
            commands.requestOnline();
            return Boolean.TRUE;
        } finally {
        }
    }
}
