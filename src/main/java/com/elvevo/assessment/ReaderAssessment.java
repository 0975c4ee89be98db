/*
 * Raises onKeyMismatch on the ReaderAlerts object under kernel-store tag 149 when the value under
 * terminal-store tag 40712 differs from the value under reader-store tag 40713. The comparison
 * runs only when tag 40712 is present, and the result is always an empty Optional.
 */
package com.elvevo.assessment;

import com.elvevo.codec.ElementValue;
import com.elvevo.core.AppContext;
import com.elvevo.data.ReaderAlerts;
import com.elvevo.logging.SdkLog;
import com.elvevo.rules.Assessment;
import com.elvevo.store.StoreSet;
import com.elvevo.store.TagStore;

import java.util.Optional;

/**
 * Reports a mismatch between the key values stored under tags 40712 and 40713.
 */
public final class ReaderAssessment implements Assessment {

    private final SdkLog log =
        SdkLog.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private final TagStore kernelStore;
    private final TagStore terminalStore;
    private final TagStore readerStore;


    public ReaderAssessment(AppContext context) {
        StoreSet stores = (StoreSet) context.stores();
        this.kernelStore = stores.kernelStore();
        this.terminalStore = stores.terminalStore();
        this.readerStore = stores.readerStore();
    }

    @Override
    public final Object performAssessment() {
        return assess();
    }

    private Optional<Void> assess() {
        ReaderAlerts readerAlerts = (ReaderAlerts) this.kernelStore.get(149);
        // Without tag 40712 there is nothing to compare, so no alert is raised.
        if (this.terminalStore.get(40712) != null) {
            boolean isPrepaidKeyValid = keysMatch();
            if (!isPrepaidKeyValid) {
                readerAlerts.onKeyMismatch();
            }
        }
        return Optional.empty();
    }

    private boolean keysMatch() {
        ElementValue readerKeysPrepaidKsn = this.terminalStore.get(40712).value();
        ElementValue readerKeys3rdKsn = this.readerStore.get(40713).value();
        readerKeysPrepaidKsn.asString();
        readerKeys3rdKsn.asString();
        // Equality is decided by ElementValue.equals on the two stored values; note that tag 40713
        // comes from the reader store, not the terminal store.
        return readerKeysPrepaidKsn.equals(readerKeys3rdKsn);
    }
}
