package com.lorlatec.cryptogram;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.afl.AflLengthCheck;
import com.lorlatec.carddata.TagFilterProvider;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.flow.StepPipeline;
import com.lorlatec.flow.TransactionTerminator;
import com.lorlatec.odachecks.OdaDataCheck;
import com.lorlatec.pipeline.Pipeline;
import com.lorlatec.pipeline.Step;

/**
 * This is the reduced path taken when ODA is bypassed. It runs AFL length, cryptogram presence and
 * then ODA data over the tags TagFilterProvider keeps.
 */
public final class CryptogramCheckProcessor implements Processor {
    @Override
    public final void execute(Pipeline pipeline, Object obj) {
        Processor.DefaultImpls.execute(this, pipeline, (SdkSession) obj);
    }

    @Override
    public final void process(SdkSession sdkSession) {
        // TagFilterProvider falls back to an empty list without a card response, so that case is
        // caught here and terminates with code 0.
        if (((ProcessingData) sdkSession.result()).cardResponse == null) {
            TransactionTerminator.DefaultImpls.terminate((TransactionTerminator) sdkSession, 0, null, false, 7);
            return;
        }
        StepPipeline pipeline = new StepPipeline().add((Step) new AflLengthCheck())
                .add((Step) new CryptogramPresenceCheck()).add((Step) new OdaDataCheck());
        sdkSession.startPipeline(new TagFilterProvider(), (Pipeline) pipeline);
    }
}
