/*
 * Wraps a response's bytes in a ByteResult when parsing and in a plain ApduError when an error is
 * built, with no decoding in between.
 */
package com.gardatia.bytes;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.gardatia.response.ApduResponseHandler;
import com.gardatia.getdata.ByteResult;

public final class ByteResponseHandler implements ApduResponseHandler {
    @Override
    public Object parse(byte[] bytes) {
        return new ByteResult(bytes);
    }

    @Override
    public ApduError createError(byte[] bytes) {
        return new ApduError(bytes);
    }
}
