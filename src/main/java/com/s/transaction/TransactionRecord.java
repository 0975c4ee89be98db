/*
 * Holds one card transaction's inputs in public final fields that only the constructor sets. It
 * stores each argument as given, with no checks, so any field may be null and readers must allow
 * for that.
 */
package com.s.transaction;

import com.sdk.amount.Amount;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.Currency;

/** The record of a card transaction, as {@link TransactionFactory} builds it. */
public final class TransactionRecord {
    public final TerminalTransactionQualifiers qualifiers;
    /**
     * Amount's own value is nullable, and its currency may be null independently of the currency
     * field.
     */
    public final Amount amountAuthorized;
    public final Amount cashbackAmount;
    public final String countryCode;
    public final Currency currency;
    public final String transactionDate;
    public final TransactionType type;
    /**
     * This is the nested ProcessingData type, not com.s.tlv.TerminalVerificationResults, which
     * carries a CVM limit flag instead.
     */
    public final ProcessingData.TerminalVerificationResults terminalVerificationResults;
    /**
     * This is the entry point model's Candidate, not the com.s.tlv.Candidate that CandidateQueue
     * holds.
     */
    public final Candidate candidate;

    public TransactionRecord(TerminalTransactionQualifiers qualifiers, Amount amountAuthorized, Amount cashbackAmount,
            String countryCode, Currency currency, String transactionDate, TransactionType type,
            ProcessingData.TerminalVerificationResults terminalVerificationResults, Candidate candidate) {
        this.qualifiers = qualifiers;
        this.amountAuthorized = amountAuthorized;
        this.cashbackAmount = cashbackAmount;
        this.countryCode = countryCode;
        this.currency = currency;
        this.transactionDate = transactionDate;
        this.type = type;
        this.terminalVerificationResults = terminalVerificationResults;
        this.candidate = candidate;
    }
}
