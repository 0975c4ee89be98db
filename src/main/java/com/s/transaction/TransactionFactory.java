/*
 * Builds a TransactionRecord from the session. The record holds the authorised amount, the
 * cashback, the terminal country code, the currency, the formatted transaction date, the
 * transaction type and values taken from the processing data.
 */
package com.s.transaction;

import com.sdk.amount.Amount;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;

public final class TransactionFactory implements ResultProvider {
    @Override
    public final Object provide(SdkSession s) {
        Amount cashbackAmount;

        // A missing cashback becomes a zero Amount, so the record is never given a null cashback.
        final TransactionRecord record = new TransactionRecord(s.processingData().a(), s.getTransactionData().getAmountAuthorized(), ((cashbackAmount = s
                .getTransactionData().getCashbackAmount()) == null) ? new Amount(0.0, null, 2, null) : cashbackAmount, s.getConfig()
                .getTerminalConfiguration().getCountryCode(), s.getTransactionData().getCurrency(), com.s.util.DateFormatter.format(s.getTransactionData()
                .getTransactionDate()), s.getTransactionData().getType(), s.processingData().As(), s
                .processingData().Stripe().Connect());
        return record;
    }
}
