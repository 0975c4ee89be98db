/*
 * Checks a key held under reader-store tag 40707 against the TransactionPolicies under
 * terminal-store tag 40711, and runs the injected FailureAction when the key is not allowed. The
 * key counts only when it is present and is not six zero bytes. The injected Condition then
 * chooses between allowsKeyWhenCapable and allowsKey. The result is always an empty Optional.
 */
package com.s.gm;

import com.elvevo.core.AppContext;
import com.gardatia.kernel.TerminalProfile2;
import com.elvevo.data.TransactionPolicies;
import com.elvevo.logging.SdkLog;
import com.elvevo.rules.Assessment;
import com.elvevo.rules.Condition;
import com.elvevo.rules.FailureAction;
import com.elvevo.store.StoreSet;
import com.elvevo.store.TagStore;

import java.util.Arrays;
import java.util.Optional;

/**
 * Runs the failure action when a non-zero key is present under tag 40707 but the
 * transaction policies do not allow it.
 */
public final class ResultDispatcher implements Assessment {

    private SdkLog log =
        SdkLog.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private TagStore terminalStore;
    private TagStore readerStore;
    private FailureAction fallback;
    private Condition predicate;

    public ResultDispatcher(AppContext context, FailureAction failureHandler, Condition supportsTapAndTxnCapabilities) {
        this.terminalStore = ((StoreSet) context.stores()).terminalStore();
        this.readerStore = ((StoreSet) context.stores()).readerStore();
        this.fallback = failureHandler;
        this.predicate = supportsTapAndTxnCapabilities;
    }

    @Override
    public final Object performAssessment() {
        return process();
    }

    private Optional<Void> process() {
        TransactionPolicies policies = (TransactionPolicies) this.terminalStore.get(40711);
        if (!isNonZeroKey()) {
            return Optional.empty();
        }
        if (predicate.evaluate()) {
            if (!policies.allowsKeyWhenCapable()) {
                fallback.execute();
            }
        } else {
            if (!policies.allowsKey()) {
                fallback.execute();
            }
        }
        return Optional.empty();
    }

    private boolean isNonZeroKey() {
        TerminalProfile2 key = this.readerStore.get(40707);
        // An absent tag counts as no key, so the policy test is skipped.
        if (key == null) {
            return false;
        }
        byte[] buf = key.value().bytes();
        // Only exactly six zero bytes count as empty. A value of any other length, even one that
        // is all zeros, counts as a key and goes on to the policy test.
        return !Arrays.equals(buf, new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
    }
}
