package com.lorlatec.odachecks;

import com.lorlatec.transaction.LengthCheckStep;
import com.lorlatec.transaction.OfflineBalanceStep;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.flow.StateResultProvider;
import com.s.flow.StepChain;
import com.sdk.chain.Chain;

/** Runs the checks of the kept card data objects (offline balance, then PAR) over the same state. */
public final class OdaDataCheck implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        sdkSession.runChain(new StateResultProvider(sdkSession.getState()),
                new StepChain().add(new OfflineBalanceStep()).add(new LengthCheckStep()));
    }
}
