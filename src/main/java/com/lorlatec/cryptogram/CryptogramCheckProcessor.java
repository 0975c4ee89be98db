/*
 * Runs the basic card checks on a processing-options response. The session is terminated when
 * there is no card response. Otherwise the AFL length, cryptogram presence and ODA data steps run
 * in that order over the state built by TagFilterProvider.
 */
package com.lorlatec.cryptogram;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.afl.AflLengthCheck;
import com.lorlatec.carddata.TagFilterProvider;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.odachecks.OdaDataCheck;
import com.s.flow.StepChain;
import com.sdk.chain.Chain;

public final class CryptogramCheckProcessor implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        if (((ProcessingData) sdkSession.getState()).cardResponse == null) {
            sdkSession.terminate();
            return;
        }
        // CryptogramPresenceCheck terminates the session when the cryptogram is absent, so its
        // place before OdaDataCheck decides whether the ODA step is reached.
        StepChain pipeline = new StepChain().add(new AflLengthCheck())
                .add(new CryptogramPresenceCheck()).add(new OdaDataCheck());
        sdkSession.runChain(new TagFilterProvider(), pipeline);
    }
}
