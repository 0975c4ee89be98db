/*
 * Routes a Get Processing Options response by format. Non-empty format-1 bodies go to GpoParser
 * and format-2 bodies go to GpoTemplateParser, each created fresh per call. Anything else is
 * reported as an empty response.
 */
package com.s.emv.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;

import java.util.List;

public final class GpoResponseParser implements ResponseParser {

    @Override
    public final List<Context2> parse(
            ResponseApdu responseApdu) throws ResponseParseException {
        if (responseApdu.data.length > 0) {
            // Format 1 is checked first, so it wins if both formats report true.
            if (responseApdu.isFormat1()) {
                return new GpoParser().parse(responseApdu);
            }
            if (responseApdu.isFormat2()) {
                return new GpoTemplateParser().parse(responseApdu);
            }
        }
        // Also reached for a non-empty body that is in neither format, despite the wording of the
        // message.
        throw new ResponseParseException("Get Processing Options Command Response is empty");
    }
}
