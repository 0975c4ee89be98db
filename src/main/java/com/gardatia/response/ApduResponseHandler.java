/*
 * Joins parsing into T and error creation as E in one handler type.
 */
package com.gardatia.response;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

public interface ApduResponseHandler<T, E extends ApduError> extends ApduErrorFactory<E>, ResponseParser<T> {
}
