/*
 * Handles a format-2 Generate AC response. It rejects bodies that decode to more than one
 * top-level TLV, then hands the body to BaseResponseParser.parse for flattening, so the body is
 * decoded twice. Errors, including its own rejection, are rethrown wrapped with their cause kept.
 */
package com.s.emv.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.bytes.ByteArray;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;
import com.sdk.logging.SdkLogger;
import com.sdk.tlv.TlvParser;

import java.util.List;

public final class GenerateAcParser extends BaseResponseParser {
    private final SdkLogger logger;

    public GenerateAcParser() {
        logger = SdkLogger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    }

    @Override
    public final List<Context2> parse(ResponseApdu responseApduData) throws ResponseParseException {
        return validateAndParse(responseApduData);
    }

    private List<Context2> validateAndParse(ResponseApdu responseApdu) throws ResponseParseException {
        try {
            ByteArray decodedData = ByteArray.wrap(responseApdu.data);
            // Zero TLVs passes this check; the count only guards against extra top-level objects.
            if (TlvParser.parseList(decodedData, null).size() > 1) {
                throw new ResponseParseException("Generate Ac Response contains incorrect data");
            }
            return super.parse(responseApdu);
        } catch (Exception e) {
            throw new ResponseParseException("Generate Ac Response is parsed incorrectly.", e);
        }
    }
}
