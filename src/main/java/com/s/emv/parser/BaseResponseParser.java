/*
 * Turns a response body into a flat list of TLVs. parse decodes the top-level TLVs, and flatten
 * walks them depth-first, replacing each constructed TLV whose kind is known by its children and
 * keeping everything else as it is. Subclasses call this parse after their own checks. Results
 * gather in the instance field parsed, which each call replaces with a new list.
 */
package com.s.emv.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.bytes.ByteArray;
import com.sdk.error.ResponseParseException;
import com.gardatia.kernel.CardType;
import com.sdk.kernel.Context2;
import com.sdk.logging.SdkLogger;
import com.sdk.tlv.TlvParser;

import java.util.ArrayList;
import java.util.List;

public class BaseResponseParser implements ResponseParser {

    protected final SdkLogger parserLogger;
    /**
     * Accumulator for flatten; it is reset at the start of each parse, so overlapping calls on one
     * instance would share it.
     */
    private List<Context2> parsed;

    public BaseResponseParser() {
        parserLogger = SdkLogger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    }

    @Override
    public List<Context2> parse(ResponseApdu responseApdu) throws ResponseParseException {
        try {
            ByteArray data = ByteArray.wrap(responseApdu.data);
            parsed = new ArrayList<>();
            flatten(TlvParser.parseList(data, null));
            return parsed;
        } catch (Exception e) {
            throw new ResponseParseException("Parsing Failed.");
        }
    }

    // Descends into constructed TLVs of a known kind and collects all other TLVs.
    private void flatten(List<Context2> list) throws Exception {
        for (Context2 tlv : list) {
            if (tlv.isConstructed() && tlv.getKind() != CardType.Kind.UNKNOWN) {
                // Known constructed TLVs are not added themselves, only their descendants; a
                // constructed TLV of UNKNOWN kind is kept whole and its children are not visited.
                flatten(tlv.getChildren());
            } else {
                parsed.add(tlv);
            }
        }
    }
}
