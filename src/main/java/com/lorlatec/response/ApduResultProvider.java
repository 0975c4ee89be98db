package com.lorlatec.response;

import com.gardatia.gpo.ProcessingOptionsResponse;
import com.gardatia.gpoparsing.ProcessingOptionsParser;
import com.gardatia.handling.DefaultResponseHandler;
import com.lorlatec.apdu.Apdu;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;

/**
 * Reads the card's reply to GET PROCESSING OPTIONS: a reply ending in 90 00 is parsed into its
 * data objects, any other is its error. Paired with the run's account data.
 */
public final class ApduResultProvider implements ResultProvider<ResponseResult> {
    private final Apdu response;

    public ApduResultProvider(Apdu response) {
        this.response = response;
    }

    @Override
    public final ResponseResult provide(SdkSession<?> sdkSession) {
        byte[] bytes = response.toByteArray();
        ProcessingOptionsParser parser = new ProcessingOptionsParser();
        ProcessingOptionsResponse reply = new ProcessingOptionsResponse();
        if (new DefaultResponseHandler().isValid(bytes)) {
            reply.setContent(parser.parse(bytes));
        } else {
            reply.setError(parser.createError(bytes));
        }
        return new ResponseResult(reply, sdkSession.processingData().accountData());
    }
}
