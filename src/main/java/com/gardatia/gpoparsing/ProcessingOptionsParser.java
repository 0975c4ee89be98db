package com.gardatia.gpoparsing;

import com.gardatia.gpo.ProcessingOptionsData;
import com.gardatia.response.ApduResponseHandler;
import com.s.dq.ByteArrayUtils;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a GET PROCESSING OPTIONS reply. Format 1 (tag 80) holds the AIP (two bytes) followed by
 * the AFL and becomes the two data objects 82 and 94; format 2 (tag 77) holds BER-TLV data
 * objects, which are listed as they come. The status word closing the reply is left out.
 */
public final class ProcessingOptionsParser implements ApduResponseHandler<ProcessingOptionsData, GetProcessingOptionsError> {

    @Override
    public ProcessingOptionsData parse(byte[] bytes) {
        List<Tlv> tlvs = new ArrayList<>();
        byte[] data = bytes.length >= 2 ? Arrays.copyOf(bytes, bytes.length - 2) : new byte[0];
        List<Tlv> outer = readAll(data, 0, data.length);
        if (!outer.isEmpty()) {
            Tlv template = outer.get(0);
            byte[] value = template.getContent();
            if (EmvTag.RESPONSE_MESSAGE_TEMPLATE_FORMAT_1.getTag().equals(template.getTag()) && value.length >= 2) {
                tlvs.add(new Tlv(EmvTag.APPLICATION_INTERCHANGE_PROFILE.getTag(), Arrays.copyOf(value, 2)));
                tlvs.add(new Tlv(EmvTag.APPLICATION_FILE_LOCATOR_AFL.getTag(), Arrays.copyOfRange(value, 2, value.length)));
            } else if (EmvTag.RESPONSE_MESSAGE_TEMPLATE_FORMAT_2.getTag().equals(template.getTag())) {
                tlvs.addAll(readAll(value, 0, value.length));
            }
        }
        return new ProcessingOptionsData(tlvs);
    }

    @Override
    public GetProcessingOptionsError createError(byte[] bytes) {
        return new GetProcessingOptionsError(bytes);
    }

    /** BER-TLV data objects in data[from, to); stops at the first malformed object. */
    private static List<Tlv> readAll(byte[] data, int from, int to) {
        List<Tlv> out = new ArrayList<>();
        int i = from;
        while (i < to) {
            int tagStart = i;
            if ((data[i++] & 0x1F) == 0x1F) {
                while (i < to && (data[i] & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            if (i >= to) {
                break;
            }
            String tag = ByteArrayUtils.toHexString(Arrays.copyOfRange(data, tagStart, i));
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                length = 0;
                for (int n = 0; n < count && i < to; n++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            }
            if (i + length > to) {
                break;
            }
            out.add(new Tlv(tag, Arrays.copyOfRange(data, i, i + length), length, i + length));
            i += length;
        }
        return out;
    }
}
