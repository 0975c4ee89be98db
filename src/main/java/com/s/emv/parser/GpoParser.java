/*
 * Splits a format-1 Get Processing Options response into two TLVs. parseData requires exactly one
 * top-level TLV whose value is at least 6 bytes. It puts the first two bytes in one new TLV and
 * the remainder in another, and returns just those two without the wrapper TLV. Decode problems
 * and a wrong TLV count share one message, while a short value gets its own.
 */
package com.s.emv.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.bytes.ByteArray;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;
import com.gardatia.kernel.ProfileFactory;
import com.sdk.logging.SdkLogger;
import com.sdk.tlv.TlvParser;

import java.util.ArrayList;
import java.util.List;

public final class GpoParser implements ResponseParser {

    private final SdkLogger logger;

    @Override
    public final List<Context2> parse(ResponseApdu responseApdu) throws ResponseParseException {
        return parseData(ByteArray.wrap(responseApdu.data));
    }

    private List<Context2> parseData(ByteArray decodedData) throws ResponseParseException {
        List<Context2> app = null;

        try {
            app = TlvParser.parseList(decodedData, null);
            // This exception is caught just below and replaced by the broader "empty or incorrect
            // Format" message.
            if (app.size() != 1) {
                throw new ResponseParseException("Get Processing Options Command Response is empty");
            }
        } catch (Exception e) {
            throw new ResponseParseException("Get Processing Options Command Response is empty or is in incorrect Format.");
        }

        Context2 appTlv = app.get(0);
        // The length check sits outside the try, so this message reaches the caller unchanged.
        // Example: a 5-byte value fails here, while a 6-byte value yields 2 bytes and 4 bytes.
        if (appTlv.getValue().length() < 6) {
            throw new ResponseParseException("Get Processing Options Command Response is incorrect in length");
        }

        ByteArray Sfi = appTlv.getValue();
        List<Context2> list = new ArrayList<>();

        // First two bytes go to tag 0x82, the rest to tag 0x94.
        byte[] aip = new byte[2];
        System.arraycopy(Sfi.toByteArray(), 0, aip, 0, 2);
        list.add(ProfileFactory.create(130, aip));

        // The check above guarantees at least 4 bytes here; for example, a 10-byte value gives an
        // 8-byte array.
        byte[] afl = new byte[Sfi.length() - 2];
        System.arraycopy(Sfi.toByteArray(), 2, afl, 0, afl.length);
        list.add(ProfileFactory.create(148, afl));

        return list;
    }

    public GpoParser() {
        logger = SdkLogger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    }
}
