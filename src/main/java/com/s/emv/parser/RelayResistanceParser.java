/*
 * Splits a format-1 relay resistance response into four TLVs. parse decodes exactly one top-level
 * TLV, then requires format 1 and a 10-byte value. It copies the value out as 4, 2, 2 and 2 bytes
 * and appends one TLV per slice. It then removes the original, so the four slices are returned in
 * order. Every failure, including the checks made here, is reported as one generic
 * ResponseParseException.
 */
package com.s.emv.parser;

import com.sdk.apdu.ResponseApdu;
import com.sdk.bytes.ByteArray;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.Context2;
import com.gardatia.kernel.ProfileFactory;
import com.sdk.logging.SdkLogger;
import com.sdk.tlv.TlvParser;

import java.util.List;

public final class RelayResistanceParser implements ResponseParser {

    private final SdkLogger logger;

    public RelayResistanceParser() {
        logger = SdkLogger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    }

    @Override
    public final List<Context2> parse(ResponseApdu responseApdu) throws ResponseParseException {
        try {
            ByteArray relayResistanceData = ByteArray.wrap(responseApdu.data);
            List<Context2> list = TlvParser.parseList(relayResistanceData, null);

            if (list.size() != 1) {
                throw new ResponseParseException("Relay Resistance Data Response is incorrect.");
            }

            Context2 Tlv = list.get(0);
            int length = Tlv.getValue().length();

            // The catch below replaces the specific messages of this check and the length check
            // with the generic one, so callers see the same text for every case.
            if (!responseApdu.isFormat1()) {
                throw new ResponseParseException("Relay Resistance Response Template received from card is incorrect");
            }

            // 10 equals 4 + 2 + 2 + 2, the sum of the slices copied below, whose offsets run 0, 4,
            // 6 and 8.
            if (length != 10) {
                throw new ResponseParseException("Relay Resistance Response Length received from card is incorrect");
            }

            byte[] value = Tlv.getValue().toByteArray();

            byte[] firstCallTime = new byte[4];
            System.arraycopy(value, 0, firstCallTime, 0, 4);
            // Slices are appended behind the original TLV, which is still at index 0.
            list.add(ProfileFactory.create(14648066, firstCallTime));

            byte[] accuracyIndicator = new byte[2];
            System.arraycopy(value, 4, accuracyIndicator, 0, 2);
            list.add(ProfileFactory.create(14648067, accuracyIndicator));

            byte[] measurementTime = new byte[2];
            System.arraycopy(value, 6, measurementTime, 0, 2);
            list.add(ProfileFactory.create(14648068, measurementTime));

            byte[] measurementCounter = new byte[2];
            System.arraycopy(value, 8, measurementCounter, 0, 2);
            list.add(ProfileFactory.create(14648069, measurementCounter));
            // Removing index 0 leaves exactly the four new TLVs at indexes 0 to 3.
            list.remove(0);
            return list;
        } catch (Exception e) {
            // The caught exception is not attached as the cause.
            throw new ResponseParseException("RelayResistance Response is incorrect");
        }
    }
}
