/*
 * Builds one card with tag 82, a 9F4A tag list and four accounts, each an AFL entry with its
 * records. It then checks what StaticData picks out as the record data and the profile data to be
 * signed.
 */
package com.sdk.authentication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.sdk.readdata.AflEntry;
import com.sdk.records.Account;
import com.sdk.records.Record;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The static data to sign: records by file range, and the interchange profile when the tag list names it. */
public class StaticDataTest {

    /**
     * Three of the four accounts hold the same 5A record, and one holds a 5F20 record.
     */
    private static ProcessingData card(String tagList) {
        List<Tlv> tlvs = new ArrayList<>();
        tlvs.add(new Tlv("82", HexUtils.hexToBytes("1980")));
        tlvs.add(new Tlv("9F4A", HexUtils.hexToBytes(tagList)));
        ProcessingData data = new ProcessingData(tlvs, null);
        Record record = new Record(new Tlv("70", HexUtils.hexToBytes("5A0111")));
        data.accounts.add(new Account(new AflEntry(0x0C, 1, 1, 1, 1), Collections.singletonList(record)));
        data.accounts.add(new Account(new AflEntry(0x14, 1, 1, 2, 0), Collections.singletonList(record)));
        data.accounts.add(new Account(new AflEntry(0x64, 1, 1, 12, 1),
                Collections.singletonList(new Record(new Tlv("70", HexUtils.hexToBytes("5F200141"))))));
        data.accounts.add(new Account(new AflEntry(0xFC, 1, 1, 31, 1), Arrays.asList(record)));
        return data;
    }

    @Test
    public void recordsOfFilesOneToTenAreTakenAsReadAndElevenToThirtyWrapped() {
        StaticData staticData = new StaticData(card("82"));
        // The expected record data has two parts. The first is the 5A record exactly as read, 70
        // 03 5A0111. The second is the 5F20 record 70 04 5F200141, placed inside a further 70 of
        // length 06. Only one copy of the shared 5A record appears, though three accounts hold it.
        assertArrayEquals(HexUtils.hexToBytes("70035A0111" + "7006" + "70045F200141"), staticData.recordData());
        // With a tag list of 82 alone, the profile data is the 82 content 1980.
        assertArrayEquals(HexUtils.hexToBytes("1980"), staticData.profileData());
    }

    @Test
    public void aTagListNamingMoreThanTheProfileLeavesTheProfileOut() {
        // A list of 82 and 9F37 gives null profile data, not the profile by itself.
        assertNull(new StaticData(card("829F37")).profileData());
    }
}
