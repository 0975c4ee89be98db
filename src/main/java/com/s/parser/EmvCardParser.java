/*
 * Turns the card's answer bytes into a list of terminal profiles. The select-response parser
 * splits the response into tag and value entries, and each entry is rebuilt through the profile
 * factory from its tag and value bytes. The constructor only hands the result callback to the
 * configuration base.
 */
package com.s.parser;

import com.gardatia.kernel.ProfileFactory;
import com.gardatia.kernel.TerminalProfile2;
import com.s.emv.parser.SelectResponseParser;
import com.sdk.apdu.ResponseApdu;
import com.sdk.callbacks.ResultCallback;
import com.sdk.config.Configuration;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;

import java.util.ArrayList;
import java.util.List;

/** A transaction step's configuration that parses the card's directory (PPSE FCI) into its application templates (61). */
public class EmvCardParser extends Configuration {
    private final SelectResponseParser parser = new SelectResponseParser();

    public EmvCardParser(ResultCallback resultCallback) {
        super(resultCallback);
    }

    /**
     * Profiles come back in the parser's order. A failure in the parser propagates as
     * ResponseParseException, so no partial list is returned.
     */
    public List<TerminalProfile2> parse(byte[] data) throws ResponseParseException {
        List<TerminalProfile2> templates = new ArrayList<>();
        for (Context2 entry : parser.parse(new ResponseApdu(data))) {
            templates.add(ProfileFactory.create(entry.getTag(), entry.getValue().toBytes()));
        }
        return templates;
    }
}
