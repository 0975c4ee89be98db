/*
 * Builds an error object of type E from a response's raw bytes.
 */
package com.gardatia.response;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

public interface ApduErrorFactory<E extends ApduError> {
    E createError(byte[] bytes);
}
