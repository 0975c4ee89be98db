/*
 * Ends the transaction with a card-data error when any tag appears more than once across the TLVs
 * read from the card and the TLVs already in the processing data; otherwise it proceeds. Tags are
 * collected as strings, so matching uses exact string equality.
 */
package com.sdk.readchecks;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.engine.TerminationReason;
import com.sdk.readdata.ReadDataState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class DuplicateTagsCheck implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        // The read TLVs come first in the combined list, then the processing-data TLVs; a tag
        // present once in each source counts as a duplicate.
        Iterable iterable = (Iterable) CollectionsKt.plus((Collection) ((ReadDataState) sdkSession.payload()).readTlvs,
                (Iterable) sdkSession.processingData().getTlvs());
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Tlv tlv : (Iterable<Tlv>) iterable) {
            arrayList.add(tlv.getTag());
        }
        List list = (List) arrayList;
        // LinkedHashSet.add returns false for a tag already seen, so duplicates gets one entry per
        // extra occurrence: a tag seen three times is listed twice.
        Set uniqueTags = new LinkedHashSet<>();
        List duplicates = new ArrayList<>();
        for (String tag : (List<String>) list) {
            if (!uniqueTags.add(tag)) {
                duplicates.add(tag);
            }
        }
        boolean noDuplicates;
        // Example: tags 5A, 9F02, 5A give a list of 3 and a set of 2, so the check fails; two
        // empty sources give 0 and 0 and pass.
        if (list.size() == uniqueTags.size()) {
            noDuplicates = true;
        } else {
            noDuplicates = false;
        }
        // only collected as log arguments
        Object[] objArr = {!noDuplicates, duplicates};
        if (noDuplicates) {
            sdkSession.proceed();
            return;
        }
        sdkSession.terminate(TerminationReason.CARD_DATA_ERROR, null, false);
    }
}
