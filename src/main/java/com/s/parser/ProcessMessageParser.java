package com.s.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;

import java.util.List;

/** Parses the data of a card's response into its data objects. */
public interface ProcessMessageParser {
    List<Context2> parse(ResponseApdu responseApdu) throws ResponseParseException;
}
