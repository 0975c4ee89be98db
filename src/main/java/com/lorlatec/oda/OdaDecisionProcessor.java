/*
 * Decides how far offline data authentication checks go for a card response. When the capability
 * flags show only the seventh bit, or the ODA context says to skip ODA, the session's processing
 * data is handed to CryptogramCheckProcessor. Otherwise a longer chain runs over the tag-filtered
 * state: cryptogram length, SDAD presence, ODA data, ODA state, ODA records and AFL length. One
 * exception also falls back to CryptogramCheckProcessor: ODA for online supported, only the eighth
 * bit set and no offline data. Both fallbacks terminate first when there is no card response.
 */
package com.lorlatec.oda;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.lorlatec.afl.AflLengthCheck;
import com.lorlatec.carddata.TagFilterProvider;
import com.lorlatec.cryptogram.CryptogramCheckProcessor;
import com.lorlatec.cryptogram.SdadPresenceCheck;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.flow.StateResultProvider;
import com.s.flow.StepChain;
import com.lorlatec.odachecks.OdaDataCheck;
import com.lorlatec.odachecks.OdaStateCheck;
import com.lorlatec.odacontext.OdaContext;
import com.sdk.chain.Chain;
import com.lorlatec.records.OdaRecordCheck;
import com.s.tvr.TlvStepRunner;

import kotlin.ranges.IntRange;

public final class OdaDecisionProcessor implements Processor {
    /**
     * The range 8..8 holds only the value 8, and it is passed to TlvStepRunner as the accepted
     * cryptogram length.
     */
    private final IntRange cryptogramLength = new IntRange(8, 8);

    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        boolean onlySeventh = sdkSession.processingData().capabilityFlags().onlySeventh;
        boolean skipOda = ((OdaContext) sdkSession.getState()).skipOda;
        Object[] onlySeventhArgs = {Boolean.valueOf(onlySeventh)};
        Object[] skipOdaArgs = {Boolean.valueOf(skipOda)};
        // Either condition alone takes this branch; for example, onlySeventh true with skipOda
        // false still skips the full ODA chain.
        if (onlySeventh || skipOda) {
            if (sdkSession.processingData().cardResponse == null) {
                sdkSession.terminate();
                return;
            } else {
                // StateResultProvider passes on the processing data, which
                // CryptogramCheckProcessor casts to ProcessingData for its own null check.
                sdkSession.runChain(new StateResultProvider(sdkSession.processingData()), new StepChain().add(new CryptogramCheckProcessor()));
                return;
            }
        }
        boolean odaForOnlineSupported = ((OdaContext) sdkSession.getState()).configuration.isOdaForOnlineAuthorisationSupported();
        Object[] odaSupportArgs = {Boolean.valueOf(odaForOnlineSupported)};
        boolean onlyEighth = sdkSession.processingData().capabilityFlags().onlyEighth;
        (new Object[1])[0] = Boolean.valueOf(onlyEighth);
        // Only whether offline data exists matters here; its contents are not read.
        byte[] offlineAuthData = sdkSession.processingData().offlineAuthData();
        boolean hasOfflineAuthData = offlineAuthData != null;
        (new Object[1])[0] = Boolean.valueOf(hasOfflineAuthData);
        // The card checks are skipped only when ODA for online is supported, the eighth bit alone is set and no offline data exists
        if (!odaForOnlineSupported || !onlyEighth || offlineAuthData != null) {
            // AflLengthCheck runs last in this chain but first in CryptogramCheckProcessor. Its
            // onPass marks progress complete, so moving it changes when that mark is set.
            sdkSession.runChain(new TagFilterProvider(), new StepChain().add(new TlvStepRunner(EmvTag.APPLICATION_CRYPTOGRAM, this.cryptogramLength))
                    .add(new SdadPresenceCheck())
                    .add(new OdaDataCheck())
                    .add(new OdaStateCheck())
                    .add(new OdaRecordCheck())
                    .add(new AflLengthCheck()));
            return;
        }
        // This is the same no-response guard as in the first branch, so no chain starts without a
        // card response.
        if (sdkSession.processingData().cardResponse == null) {
            sdkSession.terminate();
        } else {
            sdkSession.runChain(new StateResultProvider(sdkSession.processingData()), new StepChain().add(new CryptogramCheckProcessor()));
        }
    }
}
