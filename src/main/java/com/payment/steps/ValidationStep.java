/*
 * Checks the PDOL content with the injected validator, then either proceeds or drops the choice
 * through Helpers.resetChoice.
 */
package com.payment.steps;

import com.payment.pdol.PdolData;
import com.payment.validation.Validator;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

/** Goes on only when the card's PDOL is valid; otherwise the choice is dropped. */
public final class ValidationStep implements SessionProcessor<PdolData> {
    private final Validator<byte[]> validator;

    public ValidationStep(Validator<byte[]> validator) {
        this.validator = validator;
    }

    @Override
    public final void process(Chain chain, Object session) {
        Helpers.dispatchToProcessor(this, chain, (SdkSession<PdolData>) session);
    }

    @Override
    public final void execute(SdkSession session) {
        PdolData data = (PdolData) session.getState();
        // A missing PDOL and a PDOL without content both count as invalid, so the validator is
        // never called with null.
        byte[] pdol = data.pdol != null ? data.pdol.getContent() : null;
        if (pdol != null && validator.isValid(pdol)) {
            session.proceed();
        } else {
            Helpers.resetChoice(session);
        }
    }
}
