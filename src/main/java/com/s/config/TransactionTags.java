/*
 * Gives the value bytes of the transaction's EMV data objects, one named accessor for each, plus
 * tagValue for one picked by an int id.
 */
package com.s.config;

/** The transaction's EMV data objects by name, as their value bytes. */
public interface TransactionTags {
    byte[] amountAuthorised();

    byte[] applicationCryptogram();

    byte[] applicationInterchangeProfile();

    byte[] applicationExpirationDate();

    byte[] applicationLabel();

    byte[] pan();

    byte[] panSequenceNumber();

    byte[] applicationPreferredName();

    byte[] applicationTransactionCounter();

    byte[] applicationUsageControl();

    byte[] applicationVersionNumber();

    byte[] cryptogramInformationData();

    byte[] cvmResults();

    byte[] dedicatedFileName();

    byte[] issuerApplicationData();

    byte[] issuerCodeTableIndex();

    byte[] terminalCapabilities();

    byte[] terminalCountryCode();

    byte[] terminalType();

    byte[] terminalVerificationResults();

    byte[] transactionCategoryCode();

    /**
     * Transaction Date is EMV tag 9A, three bytes of BCD as YYMMDD.
     */
    byte[] transactionDate();

    byte[] transactionType();

    byte[] unpredictableNumber();

    byte[] availableOfflineSpendingAmount();

    byte[] applicationCurrencyCode();

    /**
     * An int holds a tag of up to four bytes, such as 0x9F02.
     */
    byte[] tagValue(int id);
}
