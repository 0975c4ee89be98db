/*
 * Turns a response into ProcessingOptions holding the TLVs found inside its response message
 * template format 2 value, and turns error bytes into a GetProcessingOptionsError.
 */
package com.gardatia.gpo;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.gardatia.processingoptions.ProcessingOptions;
import com.gardatia.response.ApduResponseHandler;
import com.s.dt.ByteUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GetProcessingOptionsResponseHandler implements ApduResponseHandler {
    @Override
    public ApduError createError(byte[] bytes) {
        return new GetProcessingOptionsError(bytes);
    }

    @Override
    public Object parse(byte[] bytes) {
        byte[] valueBytes = ByteUtils.extractValue(bytes, As.RESPONSE_MESSAGE_TEMPLATE_FORMAT_2.Build());
        List aflTlvs;
        // Short-circuiting means parseTlvs runs only on a found value; a missing template and a
        // null parse both give ProcessingOptions an empty list, never a null one.
        if (valueBytes == null || (aflTlvs = ByteUtils.parseTlvs(valueBytes)) == null) {
            aflTlvs = CollectionsKt.emptyList();
        }
        return new ProcessingOptions(aflTlvs);
    }
}
