/*
 * Parses a Read Record response into a flat TLV list, gated by a status byte from the injected
 * StatusSupplier. If that byte is above 10, the response is skipped and an empty list is returned.
 * Otherwise the body must be non-empty, be a record template and decode to exactly one top-level
 * TLV before BaseResponseParser flattens it.
 */
package com.s.emv.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.bytes.ByteArray;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;
import com.sdk.tlv.TlvParser;

import java.util.Collections;
import java.util.List;

public final class ReadRecordParser extends BaseResponseParser {

    private final StatusSupplier statusSupplier;

    public ReadRecordParser(StatusSupplier statusSupplier) {
        this.statusSupplier = statusSupplier;
    }

    @Override
    public final List<Context2> parse(
            ResponseApdu readRecordResponseApdu) throws ResponseParseException {
        // The supplier is asked on every call, before the response is looked at, so an empty list
        // here says nothing about the response data.
        if (statusSupplier.getByte() > 10) {
            return Collections.emptyList();
        }
        try {
            if (readRecordResponseApdu.data.length > 0 && readRecordResponseApdu.isRecordTemplate()) {
                ByteArray biBlocks = ByteArray.wrap(readRecordResponseApdu.data);
                if (TlvParser.parseList(biBlocks, null).size() == 1) {
                    return super.parse(readRecordResponseApdu);
                }
            }
        } catch (Exception e) {
            // Covers decode errors and failures inside super.parse; the cause is dropped.
            throw new ResponseParseException("Read Record Response empty or incorrect Format.");
        }
        // Reached when the body is empty, is not a record template, or holds zero or several
        // top-level TLVs.
        throw new ResponseParseException("Read Record Response empty or incorrect Format.");
    }
}
