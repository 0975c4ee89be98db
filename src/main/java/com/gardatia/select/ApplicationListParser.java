/*
 * Turns a directory listing into a CardApplicationList by walking consecutive application
 * templates. From each one it pulls the ADF name, label, priority indicator, kernel ID and
 * extended selection TLVs. It falls back to a shared default priority TLV when the template's has
 * no content, and records a DirectoryEntry numbered by position.
 */
package com.gardatia.select;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.p.CardApplication;
import com.s.p.DirectoryEntry;
import com.gardatia.application.CardApplicationList;
import com.support.util.HexUtils;
import com.gardatia.response.TlvTemplateParser;
import com.s.dt.ByteUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class ApplicationListParser extends TlvTemplateParser {
    /**
     * Hex content of the fallback priority indicator TLV, decoded once in the constructor.
     */
    private final String priorityTagHex = "0F";
    /** The tag and length bytes in front of each application template's value. */
    private final int separatorLength = 2;
    /**
     * One instance shared by every entry whose template lacks priority content.
     */
    private final Tlv defaultIndicatorTlv;

    @Override
    public Object parse(byte[] bytes) {
        List<DirectoryEntry> cardApplications = (List) new ArrayList<>();
        this.parseApplications(bytes, cardApplications, 0);
        return new CardApplicationList(cardApplications);
    }

    /**
     * Each pass takes the first application template left in bytes, then drops its value plus 2
     * tag and length bytes. With 30 bytes and a 12-byte value, the next pass sees 16 bytes, and a
     * 14-byte value there ends the loop because 16 <= 14 + 2.
     */
    private final void parseApplications(byte[] bytes, List<DirectoryEntry> apps, int sfiValue) {
        while (true) {
            byte[] applicationTemplate = ByteUtils.extractValue(bytes, As.APPLICATION_TEMPLATE.Build());
            if (applicationTemplate == null) {
                return;
            }

            String[] tags = new String[5];
            tags[0] = As.APPLICATION_DEDICATED_FILE_ADF_NAME.Build();
            tags[1] = As.APPLICATION_LABEL.Build();
            tags[2] = As.APPLICATION_PRIORITY_INDICATOR.Build();
            tags[3] = As.KERNEL_ID.Build();
            tags[4] = As.EXTENDED_SELECTION.Build();
            List<Tlv> tlvs = ByteUtils.extractTlvs(applicationTemplate, tags);
            Tlv tlvAdfName = findTlv(tlvs, As.APPLICATION_DEDICATED_FILE_ADF_NAME.Build());
            Tlv tlvLabel = findTlv(tlvs, As.APPLICATION_LABEL.Build());
            Tlv priorityContent = findTlv(tlvs, As.APPLICATION_PRIORITY_INDICATOR.Build());
            if (priorityContent.getContent() == null) {
                priorityContent = this.defaultIndicatorTlv;
            }

            CardApplication cardApplication = new CardApplication(tlvLabel, priorityContent);
            Tlv tlvKernelId = findTlv(tlvs, As.KERNEL_ID.Build());
            Tlv tlvExtendedSelection = findTlv(tlvs, As.EXTENDED_SELECTION.Build());
            // sfiValue starts at 0 from parse and rises by one per template, so the third entry
            // gets 2.
            apps.add(new DirectoryEntry(tlvAdfName, cardApplication, tlvKernelId, tlvExtendedSelection, sfiValue));
            // The loop stops when no bytes remain after the current application template.
            if (bytes.length <= applicationTemplate.length + this.separatorLength) {
                break;
            }

            // continue with the bytes after the current application template
            bytes = ArraysKt.copyOfRange(bytes, applicationTemplate.length + this.separatorLength, bytes.length);
            ++sfiValue;
        }
    }

    public ApplicationListParser() {
        this.defaultIndicatorTlv = new Tlv(As.APPLICATION_PRIORITY_INDICATOR.Build(), HexUtils.hexToBytes(this.priorityTagHex), 0, 0, 12, (Object)null);
    }
}
