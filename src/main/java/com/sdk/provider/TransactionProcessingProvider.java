/*
 * Builds the PreProcessingData for a session. It keeps the transaction type configurations whose
 * type matches the current transaction, flattens their combination configurations into one list,
 * and pairs that list with the transaction data.
 */
package com.sdk.provider;

import com.talrolio.mpos.sdk.cardreader.config.TransactionTypeConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TransactionProcessingProvider implements ResultProvider {

    @Override
    public final Object provide(SdkSession s) {
        TransactionData transactionData = s.getTransactionData();
        Iterable<TransactionTypeConfiguration> transactionTypeConfigurations = (Iterable)s.getConfig().getTransactionTypeConfigurations();
        Collection collection = (Collection)(new ArrayList());
        Iterator iterator = transactionTypeConfigurations.iterator();

        Object element;
        Object obj;
        while(iterator.hasNext()) {
            element = iterator.next();
            obj = element;
            // Several matching configurations are all kept. Their combinations are concatenated in
            // order, and duplicates are not removed.
            if(((TransactionTypeConfiguration)obj).getTransactionType() == s.getTransactionData().getType()) {
                collection.add(element);
            }
        }

        transactionTypeConfigurations = (Iterable)((List)collection);
        collection = (Collection)(new ArrayList());
        iterator = transactionTypeConfigurations.iterator();

        // If nothing matched, this loop adds nothing and the combination list stays empty.
        while(iterator.hasNext()) {
            element = iterator.next();
            CollectionsKt.addAll(collection, (Iterable)((TransactionTypeConfiguration)element).getCombinationConfigurations());
        }

        List combinationConfigurations = (List)collection;
        // An empty list here leads OnlineRequiredStep to terminate the session.
        return new PreProcessingData(transactionData, combinationConfigurations);
    }
}
