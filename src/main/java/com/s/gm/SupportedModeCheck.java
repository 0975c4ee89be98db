/*
 * Chooses which transaction policy to test from the reader's mode setup, and runs the injected
 * FailureAction when that policy is not allowed. A supported mode needs all of the following:
 * reader-store tags 40768 and 40757 both present, at least one of three mode flags set, and the
 * configuration enabled. Otherwise the default-mode policy applies. performAssessment returns a
 * Boolean: false after the fallback has run, true otherwise.
 */
package com.s.gm;

import com.elvevo.core.AppContext;
import com.elvevo.data.Configuration;
import com.elvevo.data.ModeFlags;
import com.elvevo.data.TransactionPolicies;
import com.elvevo.logging.SdkLog;
import com.elvevo.rules.Assessment;
import com.elvevo.rules.FailureAction;
import com.elvevo.store.StoreSet;
import com.elvevo.store.TagStore;

/**
 * Runs the failure action when the transaction policy matching the reader's mode
 * support is not allowed; returns whether the check passed.
 */
public final class SupportedModeCheck implements Assessment {

    private SdkLog log =
        SdkLog.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private TagStore primaryPort;
    private TagStore secondaryPort;
    private FailureAction fallback;

    public SupportedModeCheck(AppContext context, FailureAction failureHandler) {
        this.primaryPort = ((StoreSet) context.stores()).terminalStore();
        this.secondaryPort = ((StoreSet) context.stores()).readerStore();
        this.fallback = failureHandler;
    }

    @Override
    public final Object performAssessment() {
        return run();
    }

    private Boolean run() {
        TransactionPolicies commandProcessor = (TransactionPolicies) this.primaryPort.get(40711);
        if (hasSupportedMode()) {
            if (!commandProcessor.allowsSupportedMode()) {
                fallback.execute();
                return false;
            }
        } else {
            if (!commandProcessor.allowsDefaultMode()) {
                fallback.execute();
                return false;
            }
        }

        // Reached when the selected policy allows the mode; the other policy is never consulted.
        return true;
    }

    private boolean hasSupportedMode() {
        Configuration   configuration   = (Configuration)   this.secondaryPort.get(40768);
        ModeFlags daySegments = (ModeFlags) this.secondaryPort.get(40757);

        // A missing tag makes this false rather than throwing, so a reader with no mode data is
        // judged by allowsDefaultMode.
        return daySegments != null
            && configuration != null
            && (daySegments.hasPrimaryMode()
                    || daySegments.hasSecondaryMode()
                    || daySegments.hasTertiaryMode())
            && configuration.isEnabled();
    }
}
