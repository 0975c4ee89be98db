package com.gardatia.handling;

import com.support.data.ResponseValidator;

/** Accepts a card reply as content when it ends with the status word 90 00. */
public final class DefaultResponseHandler implements ResponseValidator<byte[]> {
    @Override
    public boolean isValid(byte[] response) {
        return response != null && response.length >= 2
                && response[response.length - 2] == (byte) 0x90 && response[response.length - 1] == 0x00;
    }
}
