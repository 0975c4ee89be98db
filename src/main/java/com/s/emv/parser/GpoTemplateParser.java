/*
 * Validates a format-2 Get Processing Options response, allowing at most one top-level TLV, then
 * flattens it through BaseResponseParser.parse. Failures, including the count check, are rethrown
 * with the GPO message and the original exception as cause.
 */
package com.s.emv.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.bytes.ByteArray;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;
import com.sdk.tlv.TlvParser;

import java.util.List;

public final class GpoTemplateParser extends BaseResponseParser {

    @Override
    public final List<Context2> parse(ResponseApdu responseApdu) throws ResponseParseException {
        return validateAndParse(responseApdu);
    }

    private List<Context2> validateAndParse(ResponseApdu responseApdu) throws ResponseParseException {
        try {
            ByteArray biBlocks = ByteArray.wrap(responseApdu.data);
            // The body is decoded here only to count TLVs, and decoded again inside super.parse;
            // an empty body gives zero and passes.
            if (TlvParser.parseList(biBlocks, null).size() > 1) {
                throw new ResponseParseException("Get Processing Options Response contains incorrect data");
            }
            return super.parse(responseApdu);
        } catch (Exception e) {
            throw new ResponseParseException("Get Processing Options Response is parsed incorrectly.", e);
        }
    }
}
