/*
 * Builds a new ProcessingFlags from the session's processing data on each call. It reads the
 * online cryptogram requirement, the transaction outcome, the entry point result and the CVM
 * result without changing them. A separate static helper caches a memory figure across calls.
 */
package com.payment.flags;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointResult;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;

public final class ProcessingFlagsProvider implements ResultProvider {

    @Override
    public final Object provide(SdkSession session) {
        final ProcessingData data = session.getProcessingData();

        boolean signatureRequired = false;
        EntryPointResult fullData = data.entryPoint.result;
        // When the entry point result is null, the pinRequired slot of ProcessingFlags falls back
        // to false. Otherwise it takes that result's isPinRequired.
        if (fullData != null) {
            signatureRequired = fullData.isPinRequired();
        }

        return new ProcessingFlags(
                data.a().isOnlineCryptogramRequired(),
                data.getTransactionOutcome().offlineApproved,
                data.getTransactionOutcome().declined,
                signatureRequired,
                data.getCvmResult().isSignatureRequired(),
                data.enable,
                data.getCvmResult().isFallbackAllowed()
        );
    }

    public static int invocationCounter = 0;

    public static int cachedValue = 0;

    // Refreshes the cached value from the runtime's total memory once every 8918853 calls.
    public static int nextValue() {
        int result = cachedValue;
        if (invocationCounter % 8918853 == 0) {
            result = cachedValue = (int) java.lang.Runtime.getRuntime().totalMemory();
        }
        invocationCounter++;
        return result;
    }
}
