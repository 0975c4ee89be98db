/*
 * Applies the card's usage-control restrictions according to the transaction type. It first sets
 * the fourth bit of the status repository's first flag byte, then takes one of three paths.
 * Without usage-control bytes or an issuer country code, it marks usage control as skipped. With
 * the first usage-control flag clear, it marks the service as not allowed. With that flag set, it
 * hands purchase and cashback transactions to a dedicated check run as a sub-chain; every other
 * path ends in proceed.
 */
package com.sdk.restrictions;

import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.sdk.chain.Chain;
import com.sdk.chain.Step;
import com.sdk.engine.ChainBuilder;
import com.s.ec.Processor;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.s.dn.ByteFlagSet;
import com.sdk.restrictionsdata.RestrictionsData;
import com.sdk.usagecontrol.CashbackUsageCheck;
import com.sdk.usagecontrol.PurchaseUsageCheck;
import com.sdk.usagecontrol.UsageCheckInput;
import com.sdk.usagecontrol.UsageCheckInputProvider;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class UsageControlCheck implements Processor {
    /**
     * One check instance per supported type, built once per UsageControlCheck and reused on every
     * call; types missing from the map get no further check.
     */
    private final Map<TransactionType, Processor> checksByType = MapsKt.mapOf(TuplesKt.to(TransactionType.PURCHASE,
            new PurchaseUsageCheck()), TuplesKt.to(TransactionType.PURCHASE_WITH_CASHBACK, new CashbackUsageCheck()));

    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        // Set before any branch, so it is recorded even when usage control is skipped.
        sdkSession.processingData().getStatusRepository().firstByteFlags.set(ByteFlagSet.Bit.FOURTH, true);
        RestrictionsData restrictionsData = (RestrictionsData) sdkSession.payload();
        boolean empty = restrictionsData.usageControl.isEmpty();
        boolean hasUsageControl = !empty;
        boolean hasIssuerCountryCode;
        if (restrictionsData.issuerCountryCode != null) {
            hasIssuerCountryCode = true;
        } else {
            hasIssuerCountryCode = false;
        }
        // only collected as log arguments
        (new Object[1])[0] = hasUsageControl;
        (new Object[1])[0] = hasIssuerCountryCode;
        // Both conditions are needed: non-empty usage control alone, or a country code alone,
        // still takes the skipped branch.
        if (!empty && hasIssuerCountryCode) {
            Processor processor = checksByType.get(((RestrictionsData) sdkSession.payload()).transactionType);
            if (((RestrictionsData) sdkSession.payload()).usageControl.firstFlag) {
                // The transaction type has no entry in checksByType (anything but purchase or
                // purchase with cashback), so the session proceeds with no restriction flagged.
                if (processor == null) {
                    sdkSession.proceed();
                    return;
                } else {
                    // Runs the type check as its own chain, with input built from the same
                    // restrictions data; the session goes on when that chain completes.
                    sdkSession.runChain((ResultProvider) new UsageCheckInputProvider((RestrictionsData) sdkSession.payload()),
                            (Chain) new ChainBuilder().build((Step) processor));
                    // Returning here keeps proceed from also being called on this session by this
                    // step.
                    return;
                }
            } else {
                // The first flag is clear, so the service is marked not allowed; the session still
                // proceeds below.
                sdkSession.processingData().getTerminalDataRepository().markServiceNotAllowed(true);
            }
        } else {
            sdkSession.processingData().usageControlSkipped = true;
        }
        sdkSession.proceed();
    }
}
