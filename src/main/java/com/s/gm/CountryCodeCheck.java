/*
 * Checks the country code flags under reader-store tag 156 against the TransactionPolicies under
 * terminal-store tag 40711, and runs the injected FailureAction when they are not allowed. The
 * injected Condition selects either the when-capable pair of code policies or the plain pair. One
 * allowed code out of the selected pair is enough to pass.
 */
package com.s.gm;

import com.elvevo.core.AppContext;
import com.elvevo.data.CountryFlags;
import com.elvevo.data.TransactionPolicies;
import com.elvevo.logging.SdkLog;
import com.elvevo.rules.Assessment;
import com.elvevo.rules.Condition;
import com.elvevo.rules.FailureAction;
import com.elvevo.store.StoreSet;
import com.elvevo.store.TagStore;

import java.util.Optional;

/**
 * Runs the failure action when a country code flag under tag 156 is set but neither
 * matching transaction policy allows it.
 */
public final class CountryCodeCheck implements Assessment {

    private SdkLog log =
        SdkLog.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private TagStore primaryPort;
    private TagStore secondaryPort;
    private FailureAction fallback;
    private Condition predicate;

    public CountryCodeCheck(AppContext context, FailureAction failureHandler, Condition supportsTapAndTxnCapabilities) {
        this.primaryPort = ((StoreSet) context.stores()).terminalStore();
        this.secondaryPort = ((StoreSet) context.stores()).readerStore();
        this.fallback = failureHandler;
        this.predicate = supportsTapAndTxnCapabilities;
    }

    @Override
    public final Object performAssessment() {
        return process();
    }

    private Optional<Void> process() {
        TransactionPolicies commandProcessor = (TransactionPolicies) this.primaryPort.get(40711);
        if (!checkFlags()) {
            return Optional.empty();
        }

        if (predicate.evaluate()) {
            // The fallback runs only when both codes are disallowed; for example, primary allowed
            // and secondary disallowed passes with no action.
            if (!commandProcessor.allowsPrimaryCodeWhenCapable() && !commandProcessor.allowsSecondaryCodeWhenCapable()) {
                fallback.execute();
            }
        } else {
            if (!commandProcessor.allowsPrimaryCode() && !commandProcessor.allowsSecondaryCode()) {
                fallback.execute();
            }
        }
        return Optional.empty();
    }

    private boolean checkFlags() {
        CountryFlags tapIrCountryCode = (CountryFlags) this.secondaryPort.get(156);
        // Either code flag being set is enough to move on to the policy test; with neither set,
        // process returns at once.
        return tapIrCountryCode.hasPrimaryCode() || tapIrCountryCode.hasSecondaryCode();
    }
}
