/*
 * Rejects selected applications whose AID string is shorter than minLength characters by stopping
 * the chain, and passes all others on unchanged.
 */
package com.s.ar;

import com.s.selection.SelectedApplication;
import com.sdk.chain.Chain;
import com.sdk.chain.ChainStep;

public final class ShortKernelIdStep implements ChainStep {
    private final int minLength;

    @Override
    public final void process(Chain chain, Object item) {
        SelectedApplication selectedApplication = (SelectedApplication)item;

        String selectedApplicationId = selectedApplication.getAid();
        Object[] args = new Object[]{selectedApplicationId};
        // Example: a 4-character AID stops the chain, while a 5-character one proceeds.
        if (selectedApplicationId.length() < this.minLength) {
            args = new Object[]{selectedApplicationId, selectedApplication.configuration.getApplicationIdentifier()};
            chain.stop();
        } else {
            chain.proceed(selectedApplication);
        }
    }

    public ShortKernelIdStep() {
        this.minLength = 5;
    }
}
