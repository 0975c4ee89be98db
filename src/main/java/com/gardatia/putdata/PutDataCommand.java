/*
 * Binds a PUT DATA request to its reply handler and status validator. Each Build call returns a
 * new, empty PutDataResponse.
 */
package com.gardatia.putdata;

import com.gardatia.response.ApduResponseHandler;
import com.support.data.ResponseValidator;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.As;

/** The PUT DATA command. */
public final class PutDataCommand extends As<PutDataResponse> {
    /**
     * The request, handler and validator are handed to the As base unchanged.
     */
    public PutDataCommand(ApduRequest<?> request, ApduResponseHandler<?, ?> handler, ResponseValidator<byte[]> validator) {
        super(request, handler, validator);
    }

    @Override
    public PutDataResponse Build() {
        return new PutDataResponse();
    }
}
