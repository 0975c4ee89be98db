package com.lorlatec.odacontext;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;

/** What the ODA decision reads: whether ODA is skipped, and the reader's qualifiers. */
public final class OdaContext {
    public final boolean skipOda;
    public final TerminalTransactionQualifiers configuration;

    public OdaContext(boolean skipOda, TerminalTransactionQualifiers configuration) {
        this.skipOda = skipOda;
        this.configuration = configuration;
    }
}
