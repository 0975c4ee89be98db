/*
 * Couples a GET PROCESSING OPTIONS request with the handler that parses its reply and the
 * validator that checks it. Each Build call yields a new, empty ProcessingOptionsResponse.
 */
package com.gardatia.gpo;

import com.gardatia.response.ApduResponseHandler;
import com.support.data.ResponseValidator;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.As;

/** The GET PROCESSING OPTIONS command. */
public final class ProcessingOptionsCommand extends As<ProcessingOptionsResponse> {
    /**
     * All three collaborators pass to the As base as given, so a reply's parsing and checking
     * depend only on what the caller supplies.
     */
    public ProcessingOptionsCommand(ApduRequest<?> request, ApduResponseHandler<?, ?> handler, ResponseValidator<byte[]> validator) {
        super(request, handler, validator);
    }

    @Override
    public ProcessingOptionsResponse Build() {
        return new ProcessingOptionsResponse();
    }
}
