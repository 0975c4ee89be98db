/*
 * Joins a SELECT request with its reply handler and validator. Each Build call returns a new,
 * empty SelectResponse.
 */
package com.gardatia.select;

import com.sdk.select.SelectResponse;
import com.gardatia.response.ApduResponseHandler;
import com.support.data.ResponseValidator;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.As;

/** The SELECT command. */
public final class SelectCommand extends As<SelectResponse> {
    /**
     * The request, handler and validator pass to the As base untouched.
     */
    public SelectCommand(ApduRequest<?> request, ApduResponseHandler<?, ?> handler, ResponseValidator<byte[]> validator) {
        super(request, handler, validator);
    }

    @Override
    public SelectResponse Build() {
        return new SelectResponse();
    }
}
