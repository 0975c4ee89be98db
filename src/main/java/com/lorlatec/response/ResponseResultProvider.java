/*
 * Builds a ResponseResult from the processing-options response given at construction and from the
 * account data that the session holds when provide is called.
 */
package com.lorlatec.response;

import com.gardatia.gpo.ProcessingOptionsResponse;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;

public final class ResponseResultProvider implements ResultProvider {
    private final ProcessingOptionsResponse response;

    public ResponseResultProvider(ProcessingOptionsResponse cardResponse) {
        this.response = cardResponse;
    }

    @Override
    public final Object provide(SdkSession sdkSession) {
        return new ResponseResult(this.response, sdkSession.processingData().accountData());
    }
}
