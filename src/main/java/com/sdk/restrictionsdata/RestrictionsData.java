package com.sdk.restrictionsdata;

import com.talrolio.mpos.sdk.transaction.TransactionType;

/** What the processing restriction checks compare: the card's side and the terminal's side. */
public final class RestrictionsData {
    public final ApplicationUsageControl usageControl;
    /** The issuer's country code from the card, or null when the card gave none. */
    public final byte[] issuerCountryCode;
    /** The terminal's country code. */
    public final String countryCode;
    public final TransactionType transactionType;
    /** The card's application version number in hex, empty when the card gave none. */
    public final String cardVersionNumber;
    /** The terminal's application version number. */
    public final String applicationVersionNumber;

    public RestrictionsData(ApplicationUsageControl usageControl, byte[] issuerCountryCode, String countryCode,
            TransactionType transactionType, String cardVersionNumber, String applicationVersionNumber) {
        this.usageControl = usageControl;
        this.issuerCountryCode = issuerCountryCode;
        this.countryCode = countryCode;
        this.transactionType = transactionType;
        this.cardVersionNumber = cardVersionNumber;
        this.applicationVersionNumber = applicationVersionNumber;
    }
}
