/*
 * Checks the country flags under reader-store tag 156 against the TransactionPolicies under
 * terminal-store tag 40711, and runs the injected FailureAction when they are not allowed. The
 * injected Condition picks the policy: allowsCountryWhenCapable when it holds, allowsCountry
 * otherwise. If neither the primary nor the secondary country flag is set, the check ends with no
 * action.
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
 * Runs the failure action when a country flag under tag 156 is set but the
 * transaction policies do not allow it.
 */
public final class CountryCheck implements Assessment {

    private SdkLog log =
        SdkLog.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private TagStore primaryPort;
    private TagStore secondaryPort;
    private FailureAction fallback;
    private Condition predicate;

    public CountryCheck(AppContext context, FailureAction failureHandler, Condition supportsTapAndTxnCapabilities) {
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
        // The policies are fetched before this test but are consulted only when a flag is set.
        if (!checkFlags()) {
            return Optional.empty();
        }

        // Example: with the predicate true and allowsCountryWhenCapable false, the fallback runs
        // once and allowsCountry is never looked at.
        if (predicate.evaluate()) {
            if (!commandProcessor.allowsCountryWhenCapable()) {
                fallback.execute();
            }
        } else {
            if (!commandProcessor.allowsCountry()) {
                fallback.execute();
            }
        }
        return Optional.empty();
    }

    private boolean checkFlags() {
        CountryFlags tapIrCountry = (CountryFlags) this.secondaryPort.get(156);
        return tapIrCountry.hasPrimaryCountry() || tapIrCountry.hasSecondaryCountry();
    }
}
