package com.lorlatec.response;

import com.lorlatec.card.CardResponse;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;

/**
 * Pairs the stored card response with the session's account data, making a new result on every
 * request.
 */
public final class ResponseResultProvider implements ResultProvider {
    private final CardResponse response;

    public ResponseResultProvider(CardResponse cardResponse) {
        this.response = cardResponse;
    }

    @Override
    public final Object provide(SdkSession sdkSession) {
        return new ResponseResult(this.response, sdkSession.processingData().accountData());
    }
}
