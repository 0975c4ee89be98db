/*
 * Turns the card's Application File Locator TLV into AflEntry records on the read-data state.
 * getTlv supplies the TLV that the TlvCheckStep base works on. When the state has none, it falls
 * back to an AFL-tagged TLV with null content. onPass slices the content into fixed-size entries,
 * using the offsets and masks of the state's AflLayout, and stores the list before handing back to
 * the base. onFail ends the read instead.
 */
package com.sdk.readchecks;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.s.ec.SdkSession;
import com.sdk.readdata.AflEntry;
import com.sdk.readdata.ReadDataState;
import com.lorlatec.tlvcheck.TlvCheckStep;
import com.sdk.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class ApplicationFileLocatorCheck extends TlvCheckStep<ReadDataState> {
    public ApplicationFileLocatorCheck() {
        super(null);
    }

    @Override
    public final void onFail(Tlv tlv, SdkSession<ReadDataState> sdkSession) {
        // Halts the session, shows the remove-card prompt with a successful-read status, then
        // finishes; aflEntries is not written on this path.
        sdkSession.halt();
        sdkSession.getUiHandler().sendUiRequest(sdkSession, new UiRequest(UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD,
                UiRequest.Status.CARD_READ_SUCCESSFULLY));
        sdkSession.finish();
    }

    @Override
    public final void onPass(Tlv tlv, SdkSession<ReadDataState> sdkSession) {
        List list;
        ReadDataState readDataState = sdkSession.payload();
        AflLayout layout = readDataState.aflLayout;
        byte[] content = tlv.getContent();
        if (content != null) {
            // Capacity is the entry count; an entryLength of zero would make this division throw,
            // so the layout must give a positive length.
            ArrayList arrayList = new ArrayList(content.length / layout.entryLength);
            // one AFL entry per entryLength bytes
            for (int i : RangesKt.step((IntProgression) ArraysKt.getIndices(content), layout.entryLength)) {
                // Kotlin's stepped indices visit 0, entryLength, 2*entryLength and so on, for
                // example 0 and 4 for 8 bytes with entryLength 4. Every layout offset must
                // therefore stay below entryLength, or the last stride reads past the array. The
                // entry's first byte is shifted right by sfiShift here.
                int shiftedBits = ByteUtils.toHex(content[i]) >> layout.sfiShift;
                // The same first byte is masked to its low part and then ORed with fixed flag
                // bits.
                int maskedBits = (ByteUtils.toHex(content[i]) & layout.lowBitsMask) | layout.lowBitsFlags;
                int firstRecord = ByteUtils.toHex(content[i + layout.firstRecordOffset]);
                int lastRecord = ByteUtils.toHex(content[i + layout.lastRecordOffset]);
                int odaRecords = ByteUtils.toHex(content[i + layout.odaRecordsOffset]);
                // The constructor takes the masked value, first record, last record, shifted value
                // and ODA count, which is a different order from the one the values are read in.
                arrayList.add(new AflEntry(maskedBits, firstRecord, lastRecord, shiftedBits, odaRecords));
            }
            list = arrayList;
        } else {
            // A TLV with null content, including the fallback built by getTlv, yields no entries
            // rather than an error.
            list = CollectionsKt.emptyList();
        }
        readDataState.aflEntries = list;
        // The entries are stored before super.onPass runs, so they are already in the state when
        // control returns to the base step.
        super.onPass(tlv, sdkSession);
    }

    @Override
    public final Tlv getTlv(SdkSession<ReadDataState> sdkSession) {
        Tlv aflTlv = sdkSession.payload().aflTlv;
        // Used only when the state holds no AFL TLV; its content is null, so onPass would produce
        // an empty list.
        return aflTlv == null ? new Tlv(EmvTag.APPLICATION_FILE_LOCATOR_AFL.getTag(), null, 0, 0, 14, null) : aflTlv;
    }

    @Override
    public final String stepName() {
        return "ApplicationFileLocatorCheck";
    }
}
