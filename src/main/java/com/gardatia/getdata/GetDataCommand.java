/*
 * Ties a GET DATA request to the handler that reads its reply and the validator that checks it.
 * Each Build call returns a new, empty ByteResultResponse.
 */
package com.gardatia.getdata;

import com.gardatia.response.ApduResponseHandler;
import com.support.data.ResponseValidator;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.As;

/** The GET DATA command. */
public final class GetDataCommand extends As<ByteResultResponse> {
    /**
     * The request, handler and validator go to the As base unchanged. This class adds only the
     * response type.
     */
    public GetDataCommand(ApduRequest<?> request, ApduResponseHandler<?, ?> handler, ResponseValidator<byte[]> validator) {
        super(request, handler, validator);
    }

    @Override
    public ByteResultResponse Build() {
        return new ByteResultResponse();
    }
}
