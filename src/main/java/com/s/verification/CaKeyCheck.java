/*
 * Checks that the data needed for card authentication with a CA public key is present. Status
 * flags are updated first. The session proceeds only when the key index, certificate, exponent,
 * remainder and signed data TLVs all have content and the state holds a CA public key. Otherwise
 * two failure flags are set and the session terminates. A static helper keeps a cached thread id.
 */
package com.s.verification;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.s.cardauth.CardAuthState;
import com.sdk.chain.Chain;
import com.s.dn.ByteFlagSet;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.pos.status.StatusFlags;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

public final class CaKeyCheck implements Processor {
    public static int counter;
    public static int threadId;

    @Override
    public final void process(final Chain chain, final Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession)obj);
    }

    @Override
    public final void execute(final SdkSession s) {
        final Object[] array = new Object[2];
        final StatusFlags flags = s.processingData().getTerminalDataRepository();
        array[0] = flags;
        final ProcessingData.TransactionStatusInformation status = s.processingData().getStatusRepository();
        // These flag updates come before any check, so they apply on both the proceed path and the
        // terminate path.
        flags.setEighth(false);
        final ByteFlagSet firstByte = status.firstByteFlags;
        array[1] = status;
        firstByte.set(ByteFlagSet.Bit.EIGHTH, true);
        final CardAuthState state = (CardAuthState) s.getState();
        // All five contents must be non-null. The && chain stops at the first null one.
        final boolean complete = state.keyIndexTlv.getContent() != null && state.certificateTlv.getContent() != null
                && state.exponentTlv.getContent() != null && state.remainderTlv.getContent() != null
                && state.signedDataTlv.getContent() != null;
        (new Object[1])[0] = state.keyIndexTlv.getContent();
        (new Object[1])[0] = state.certificateTlv.getContent();
        (new Object[1])[0] = state.exponentTlv.getContent();
        (new Object[1])[0] = state.remainderTlv.getContent();
        (new Object[1])[0] = state.signedDataTlv.getContent();
        if (complete) {
            final TerminalCAPublicKey caPublicKey = ((CardAuthState) s.getState()).caPublicKey;
            // A null key falls through to the failure path below, just like missing TLV content.
            if (caPublicKey != null) {
                (new Object[1])[0] = ((CardAuthState) s.getState()).rid;
                (new Object[1])[0] = ((CardAuthState) s.getState()).keyIndexTlv.getContent();
                (new Object[1])[0] = caPublicKey.getPublicKeyModulus();
                (new Object[1])[0] = caPublicKey.getExponent();
                // Returning here skips the failure flags below.
                s.proceed();
                return;
            }
            final Object[] array2 = {((CardAuthState) s.getState()).rid, ((CardAuthState) s.getState()).keyIndexTlv.getContent()};
        }
        // Reached when any TLV content is missing or there is no CA public key.
        final Object[] array3 = new Object[1];
        final StatusFlags failedFlags = s.processingData().getTerminalDataRepository();
        array3[0] = failedFlags;
        failedFlags.setThird();
        failedFlags.setSixth();
        s.terminate();
    }

    // Refreshes the cached thread id once every 9590614 calls.
    public static int nextThreadId() {
        // counter is read before it is incremented, so the first call (counter 0) and every
        // 9590614th call after it fetch a fresh id from android.os.Process.myTid(). The fields are
        // static, so every caller shares the cache.
        final int n = CaKeyCheck.counter % 9590614;
        ++CaKeyCheck.counter;
        if (n != 0) {
            return CaKeyCheck.threadId;
        }
        return (CaKeyCheck.threadId = android.os.Process.myTid());
    }
}
