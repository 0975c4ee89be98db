/*
 * Common contract for the response parsers in this package: turn a response APDU into a list of
 * TLVs or throw ResponseParseException.
 */
package com.s.emv.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;

import java.util.List;

public interface ResponseParser extends com.s.parser.ProcessMessageParser {

    List<Context2> parse(ResponseApdu responseApdu) throws ResponseParseException;
}
