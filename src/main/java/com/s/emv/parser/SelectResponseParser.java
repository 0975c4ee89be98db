/*
 * Turns the FCI template in a SELECT response into a ranked list of TerminalProfile entries. parse
 * checks the first byte, then decodes nested maps in turn: the FCI template, its entries (which
 * must hold tags 132 and 165), the proprietary template and the discretionary data inside it. Each
 * child TLV with tag 97 that contains tag 79 becomes a TerminalProfile, numbered 1, 2, 3 in the
 * order found. Structural failures after the first-byte check are all reported as one generic
 * parse exception.
 */
package com.s.emv.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.bytes.ByteArray;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;
import com.gardatia.kernel.TerminalProfile;
import com.sdk.logging.SdkLogger;
import com.sdk.tlv.TlvParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SelectResponseParser implements ResponseParser {

    private final SdkLogger logger;

    public SelectResponseParser() {
        logger = SdkLogger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    }

    @Override
    public final List<Context2> parse(ResponseApdu responseApdu) throws ResponseParseException {
        ByteArray responseData = ByteArray.wrap(responseApdu.data);
        List<Context2> list = new ArrayList<>();
        // An empty body is rejected by the length test before data[0] is read, so that index is
        // only evaluated on a non-empty array.
        if (responseApdu.data.length == 0 || responseApdu.data[0] != ByteArray.fromInt(111).byteAt(0)) {
            throw new ResponseParseException("Invalid FCI template received from card.");
        }
        try {
            Context2 fciTemplate = TlvParser.parseMap(responseData, 0, null).get(111);
            Map<Integer, Context2> fciEntries = TlvParser.parseMap(fciTemplate.getValue(), 0, fciTemplate);
            Context2 dfName = fciEntries.get(132);
            Context2 fciProp = fciEntries.get(165);
            // Both entries must be present; this bare exception is caught below and given the
            // generic message.
            if (dfName == null || fciProp == null) {
                throw new ResponseParseException();
            }

            // A missing tag here leaves discretionaryData null, and the resulting exception is caught
            // below.
            Context2 discretionaryData = TlvParser.parseMap(fciProp.getValue(), 0, fciProp)
                    .get(Integer.parseInt(ByteArray.fromInt(48908).toHexString(), 16));

            List<Context2> tlvList = TlvParser.parseList(discretionaryData.getValue(), discretionaryData);
            // A discretionary template with no children is treated as malformed.
            if (tlvList.isEmpty()) {
                throw new ResponseParseException();
            }

            // Priority counts only accepted entries. For example, children 97 (with 79), 97
            // (without 79) and 97 (with 79) yield priorities 1 and 2.
            int priority = 1;
            for (Context2 tlv : tlvList) {
                // Children with other tags are skipped without error.
                if (tlv.getTag() == 97) {
                    Map<Integer, Context2> collected = TlvParser.parseMap(tlv.getValue(), 0, tlv);
                    Context2 dfNameTlv = collected.get(79);
                    if (dfNameTlv != null) {
                        TerminalProfile terminalProfile = new TerminalProfile(collected, priority);
                        list.add(terminalProfile);
                        priority++;
                    }
                }
            }
            return list;
        } catch (Exception e) {
            // Covers null lookups, decode errors and the bare exceptions above; the cause is
            // dropped.
            throw new ResponseParseException("Failed to Parse the response.");
        }
    }
}
