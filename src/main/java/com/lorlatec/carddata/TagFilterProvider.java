/*
 * Builds the state for a card-check chain. It takes the TLV list from the session's
 * processing-options card response and keeps only the tags in a fixed list. provide returns a new
 * ProcessingState that wraps the filtered list, so the steps run over it see only those tags.
 */
package com.lorlatec.carddata;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.gpo.ProcessingOptionsData;
import com.gardatia.gpo.ProcessingOptionsResponse;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.s.state.ProcessingState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TagFilterProvider implements ResultProvider {
    // Tags kept from the card response
    private final List<String> tags = CollectionsKt.listOf(
            EmvTag.CRYPTOGRAM_INFORMATION_DATA.tag(), EmvTag.APPLICATION_CRYPTOGRAM.tag(),
            EmvTag.APPLICATION_FILE_LOCATOR_AFL.tag(), EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.tag(),
            EmvTag.OFFLINE_BALANCE_FOR_D_PAS.tag(), EmvTag.TRACK_2_EQUIVALENT_DATA.tag(),
            EmvTag.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER.tag(),
            EmvTag.APPLICATION_EFFECTIVE_DATE.tag(), EmvTag.APPLICATION_VERSION_NUMBER_CARD.tag(),
            EmvTag.PAYMENT_ACCOUNT_REFERENCE.tag());

    @Override
    public final Object provide(SdkSession sdkSession) {
        ProcessingOptionsData tlvData;
        ProcessingOptionsResponse cardResponse = sdkSession.processingData().cardResponse;
        List<Tlv> list = null;
        // A missing response, a missing result or a null tlvs list each leave list null, and the
        // next step turns that into an empty list, so the filter never gets null.
        if (cardResponse != null && (tlvData = cardResponse.getResult()) != null) {
            list = tlvData.tlvs;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        List<Tlv> filtered = filterByTag(list, this.tags);

        return new ProcessingState(filtered);
    }

    /**
     * Keeps the matching TLVs in their original order, including repeated tags. Each tag is tested
     * with a linear contains against the ten-entry list, so a tag string must equal an entry
     * exactly.
     */
    private static List<Tlv> filterByTag(List<Tlv> tlvs, List<String> tags) {
        Iterable<Tlv> iterable = tlvs;
        Collection arrayList = new ArrayList();
        for (Tlv tlv : iterable) {
            if (tags.contains(tlv.getTag())) {
                arrayList.add(tlv);
            }
        }
        return (List) arrayList;
    }
}
