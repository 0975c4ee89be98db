/*
 * Handles a processing-options response by running two steps over it. The source of the session's
 * ResponseResult is wrapped in a StateResultProvider, then ResponseStatusProcessor and
 * GpoErrorProcessor run in that order. Both steps cast the state they receive to
 * ProcessingOptionsResponse.
 */
package com.lorlatec.gpo;

import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.flow.StateResultProvider;
import com.s.flow.StepChain;
import com.lorlatec.gporesponse.GpoErrorProcessor;
import com.lorlatec.gporesponse.ResponseStatusProcessor;
import com.sdk.chain.Chain;
import com.lorlatec.response.ResponseResult;

public final class ProcessingStep implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        // ResponseStatusProcessor finishes on success and proceeds only on failure, so
        // GpoErrorProcessor handles only unsuccessful responses.
        sdkSession.runChain(new StateResultProvider(((ResponseResult) sdkSession.getState()).source), new StepChain().add(new ResponseStatusProcessor())
                .add(new GpoErrorProcessor()));
    }
}
