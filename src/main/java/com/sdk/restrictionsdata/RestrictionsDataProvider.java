/*
 * Builds the RestrictionsData that the restriction checks read, combining card TLVs found in the
 * processing data with terminal configuration values and the transaction type. The static
 * startTime helper is separate from provide and shares the two static fields for its call counting
 * and caching.
 */
package com.sdk.restrictionsdata;

import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.s.dq.ByteArrayUtils;

public final class RestrictionsDataProvider implements ResultProvider {
    /**
     * Shared by every caller of startTime; counts calls to decide when to re-read.
     */
    public static int callCount;
    /**
     * Last start time read, returned between re-reads.
     */
    public static int cachedStartTime;

    @Override
    public final Object provide(SdkSession sdkSession) {
        ProcessingData processingData = sdkSession.processingData();
        TerminalConfiguration terminalConfiguration = sdkSession.getConfig().getTerminalConfiguration();
        Tlv usageControlTlv = processingData.findTlv(EmvTag.APPLICATION_USAGE_CONTROL.getTag());
        Tlv countryCodeTlv = processingData.findTlv(EmvTag.ISSUER_COUNTRY_CODE.getTag());
        String applicationVersionNumber = terminalConfiguration.getApplicationVersionNumber();
        Tlv versionNumberTlv = processingData.findTlv(EmvTag.APPLICATION_VERSION_NUMBER_CARD.getTag());
        // Built even when the usage-control TLV is absent, so the result holds an
        // ApplicationUsageControl object in every case.
        ApplicationUsageControl usageControl = new ApplicationUsageControl(usageControlTlv);
        // Stays null when the card gave no issuer country code; UsageControlCheck treats that null
        // as a reason to skip usage control.
        byte[] issuerCountryCode = countryCodeTlv != null ? countryCodeTlv.getContent() : null;
        String countryCode = terminalConfiguration.getCountryCode();
        TransactionType type = sdkSession.getTransactionData().getType();
        byte[] content;
        String cardVersionNumber;
        // Falls back to an empty string at any missing link: no TLV, null content, or a null hex
        // string; otherwise the content bytes become hex text.
        if (versionNumberTlv == null || (content = versionNumberTlv.getContent()) == null
                || (cardVersionNumber = ByteArrayUtils.toHexString(content)) == null) {
            cardVersionNumber = "";
        }
        return new RestrictionsData(usageControl, issuerCountryCode, countryCode, type, cardVersionNumber, applicationVersionNumber);
    }

    // Re-reads the process start time once every 6731287 calls and caches it in between.
    public static int startTime() {
        // Trace: callCount starts at 0, so the first call reads the start time, calls 1 through
        // 6731286 return the cached value, and call 6731287 reads again.
        int remainder = callCount % 6731287;
        callCount++;
        if (remainder != 0) {
            return cachedStartTime;
        }
        // The cast narrows the long from getStartElapsedRealtime to int, keeping only its low 32
        // bits.
        int startElapsedRealtime = (int) android.os.Process.getStartElapsedRealtime();
        return cachedStartTime = startElapsedRealtime;
    }
}
