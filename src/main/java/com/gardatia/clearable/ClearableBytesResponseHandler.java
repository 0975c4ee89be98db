/*
 * Hands a response's bytes to ClearableBytes when parsing and to a plain ApduError when an error
 * is built, with no TLV decoding in between.
 */
package com.gardatia.clearable;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.s.ac.ClearableBytes;
import com.gardatia.response.ApduResponseHandler;

public final class ClearableBytesResponseHandler implements ApduResponseHandler {
    @Override
    public Object parse(byte[] bytes) {
        return new ClearableBytes(bytes);
    }

    @Override
    public ApduError createError(byte[] bytes) {
        return new ApduError(bytes);
    }
}
