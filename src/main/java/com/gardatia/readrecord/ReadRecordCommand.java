/*
 * Pairs a READ RECORD request with its reply handler and validator. Each Build call makes a new,
 * empty ReadRecordResponse, so no two commands share one reply.
 */
package com.gardatia.readrecord;

import com.sdk.readrecord.ReadRecordResponse;
import com.gardatia.response.ApduResponseHandler;
import com.support.data.ResponseValidator;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.As;

/** The READ RECORD command. */
public final class ReadRecordCommand extends As<ReadRecordResponse> {
    /**
     * The request, handler and validator go to the As base as given.
     */
    public ReadRecordCommand(ApduRequest<?> request, ApduResponseHandler<?, ?> handler, ResponseValidator<byte[]> validator) {
        super(request, handler, validator);
    }

    @Override
    public ReadRecordResponse Build() {
        return new ReadRecordResponse();
    }
}
