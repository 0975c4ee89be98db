/*
 * Passes when the card store holds any data object under tag 82, whatever its value.
 */
package com.zaldanix.checks;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.context.AppContext;
import com.zaldanix.store.StoreSet;

/** Passes when the card's data holds its Application Interchange Profile (82). */
public final class CardDataCheck implements Assessment<Boolean> {
    private final AppContext context;

    public CardDataCheck(AppContext context) {
        this.context = context;
    }

    @Override
    public Boolean performAssessment() {
        // The cast requires the context to have been built with a com.zaldanix.store.StoreSet.
        return ((StoreSet) context.stores()).cardStore().get(0x82) != null;
    }
}
