/*
 * Picks the parser for a Generate AC response by its format. A non-empty body in format 1 goes to
 * ApplicationCryptogramParser, and one in format 2 goes to GenerateAcParser. Both delegates are
 * created once per instance and reused. An empty body, any other format or any delegate failure
 * ends in the same ResponseParseException.
 */
package com.s.emv.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;

import java.util.List;

public final class GenerateAcResponseParser implements ResponseParser {
    private ApplicationCryptogramParser applicationCryptogramParser;
    private GenerateAcParser generateAcParser;

    public GenerateAcResponseParser() {
        applicationCryptogramParser = new ApplicationCryptogramParser();
        generateAcParser = new GenerateAcParser();
    }

    @Override
    public final List<Context2> parse(ResponseApdu responseApdu) throws ResponseParseException {
        try {
            // Format 1 is tested first, so a response reporting both formats goes down this
            // branch.
            if (responseApdu.data.length > 0 && responseApdu.isFormat1()) {
                return applicationCryptogramParser.parse(responseApdu);
            }
            if (responseApdu.data.length > 0 && responseApdu.isFormat2()) {
                return generateAcParser.parse(responseApdu);
            }
        } catch (Exception e) {
            throw new ResponseParseException("Generate Application Cryptogram Response is empty or is in incorrect Format.");
        }
        // Reached when the body is empty or neither format applies.
        throw new ResponseParseException("Generate Application Cryptogram Response is empty or is in incorrect Format.");
    }
}
