/*
 * Builds a RecordContent from a record response: a leading 0x70 byte selects a TemplateRecord
 * built from the template's value, and anything else gives a RawRecord; error bytes become a
 * ReadRecordError.
 */
package com.gardatia.readrecord;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError;
import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.gardatia.record.RawRecord;
import com.sdk.readrecord.RecordContent;
import com.gardatia.record.TemplateRecord;
import com.gardatia.response.ApduResponseHandler;
import com.s.dt.ByteUtils;

import kotlin.collections.ArraysKt;

public final class ReadRecordResponseHandler implements ApduResponseHandler {
    // length of the status word at the end of the response
    private final int trailerLength = 2;
    // 0x70, the record template tag
    private final byte recordTemplateTag = 112;

    @Override
    public ApduError createError(byte[] bytes) {
        return new ReadRecordError(bytes);
    }

    @Override
    public Object parse(byte[] bytes) {
        RecordContent record;

        // The length check keeps ArraysKt.first from throwing on an empty response, which is then
        // handled as raw.
        boolean isTemplate = bytes.length != 0 && ArraysKt.first(bytes) == this.recordTemplateTag;
        if (!isTemplate) {
            // The 2-byte trailer is cut only when something is left: 5 bytes keep indices 0 to 2,
            // while 2 or fewer bytes pass through whole.
            record = new RawRecord(bytes.length > this.trailerLength ? ArraysKt.copyOfRange(bytes, 0, bytes.length - this.trailerLength) : bytes);
        } else {
            byte[] value = ByteUtils.extractValue(bytes, As.READ_RECORD_RESPONSE_MESSAGE_TEMPLATE.Build());
            // A value that cannot be extracted gives an empty TemplateRecord rather than a null
            // one.
            if (value == null) {
                value = new byte[0];
            }

            record = new TemplateRecord(value);
        }

        return record;
    }
}
