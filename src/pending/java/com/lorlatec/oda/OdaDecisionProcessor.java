package com.lorlatec.oda;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.lorlatec.afl.AflLengthCheck;
import com.lorlatec.carddata.TagFilterProvider;
import com.lorlatec.cryptogram.CryptogramCheckProcessor;
import com.lorlatec.cryptogram.SdadPresenceCheck;
import com.lorlatec.flow.DataResultProvider;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.flow.StepPipeline;
import com.lorlatec.flow.TransactionTerminator;
import com.lorlatec.odachecks.OdaDataCheck;
import com.lorlatec.odachecks.OdaStateCheck;
import com.lorlatec.odacontext.OdaContext;
import com.lorlatec.pipeline.Pipeline;
import com.lorlatec.pipeline.Step;
import com.lorlatec.records.OdaRecordCheck;
import com.s.tvr.TlvStepRunner;

import kotlin.ranges.IntRange;

/**
 * Chooses between the full ODA card-data checks and the cryptogram-only checks, based on
 * capability bits seven and eight, skipOda, ODA-for-online support and offline data.
 */
public final class OdaDecisionProcessor implements Processor {
    /**
     * The range 8..8 admits a single length, so the application cryptogram must be exactly 8 long.
     */
    private final IntRange cryptogramLength = new IntRange(8, 8);

    @Override
    public final void execute(Pipeline pipeline, Object obj) {
        Processor.DefaultImpls.execute(this, pipeline, (SdkSession) obj);
    }

    @Override
    public final void process(SdkSession sdkSession) {
        boolean onlySeventh = sdkSession.processingData().capabilityFlags().onlySeventh;
        boolean skipOda = ((OdaContext) sdkSession.result()).skipOda;
        Object[] onlySeventhArgs = {Boolean.valueOf(onlySeventh)};
        Object[] skipOdaArgs = {Boolean.valueOf(skipOda)};
        // Bit seven alone, or an explicit skip, bypasses every ODA check and goes straight to the
        // cryptogram checks.
        if (onlySeventh || skipOda) {
            // Without a card response there is nothing to check, so the transaction terminates
            // with code 0.
            if (sdkSession.processingData().cardResponse == null) {
                TransactionTerminator.DefaultImpls.terminate((TransactionTerminator) sdkSession, 0, null, false, 7);
                return;
            } else {
                sdkSession.startPipeline(new DataResultProvider(sdkSession.processingData()), (Pipeline) new StepPipeline().add((Step) new CryptogramCheckProcessor()));
                return;
            }
        }
        boolean odaForOnlineSupported = ((OdaContext) sdkSession.result()).configuration.isOdaForOnlineAuthorisationSupported();
        Object[] odaSupportArgs = {Boolean.valueOf(odaForOnlineSupported)};
        boolean onlyEighth = sdkSession.processingData().capabilityFlags().onlyEighth;
        (new Object[1])[0] = Boolean.valueOf(onlyEighth);
        // Only null counts as missing offline data, so an empty array still selects the full
        // checks.
        byte[] offlineAuthData = sdkSession.processingData().offlineAuthData();
        boolean hasOfflineAuthData = offlineAuthData != null;
        (new Object[1])[0] = Boolean.valueOf(hasOfflineAuthData);
        // The card checks are skipped only when ODA for online is supported, the eighth bit alone is set and no offline data exists
        if (!odaForOnlineSupported || !onlyEighth || offlineAuthData != null) {
            // The full path runs cryptogram length, SDAD presence, ODA data, ODA state, records
            // and then AFL length, in that order.
            sdkSession.startPipeline(new TagFilterProvider(), (Pipeline) new StepPipeline().add((Step) new TlvStepRunner(EmvTag.APPLICATION_CRYPTOGRAM, this.cryptogramLength))
                    .add((Step) new SdadPresenceCheck())
                    .add((Step) new OdaDataCheck())
                    .add((Step) new OdaStateCheck())
                    .add((Step) new OdaRecordCheck())
                    .add((Step) new AflLengthCheck()));
            return;
        }
        // This is the same fallback as in the skip branch above.
        if (sdkSession.processingData().cardResponse == null) {
            TransactionTerminator.DefaultImpls.terminate((TransactionTerminator) sdkSession, 0, null, false, 7);
        } else {
            sdkSession.startPipeline(new DataResultProvider(sdkSession.processingData()), (Pipeline) new StepPipeline().add((Step) new CryptogramCheckProcessor()));
        }
    }
}
