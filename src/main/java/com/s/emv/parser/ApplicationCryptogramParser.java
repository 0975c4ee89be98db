/*
 * Splits a format-1 Generate Application Cryptogram response into separate TLVs built by
 * ProfileFactory. The response is a single TLV whose value is a fixed-layout byte string. parse
 * reads exactly one top-level TLV and checks that its value is 11 to 43 bytes. It slices the value
 * as 1 + 2 + 8 bytes plus any remaining bytes, appends one new TLV per slice and then drops the
 * original wrapper, so only the slices are returned. Any failure, including the length checks,
 * surfaces as the same ResponseParseException, while getMaxMemory is independent of parse and
 * caches its result in two static fields.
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

public final class ApplicationCryptogramParser implements ResponseParser {

    private final SdkLogger logger;
    /**
     * Counts getMaxMemory calls across all instances because it is static; it starts at 0, so the
     * first call reads the runtime value.
     */
    public static int callCount;
    /**
     * Last value read by getMaxMemory, capped to Integer.MAX_VALUE; it stays 0 until the first
     * call.
     */
    public static int maxMemory;

    public ApplicationCryptogramParser() {
        logger = SdkLogger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    }

    @Override
    public final List<Context2> parse(ResponseApdu responseApdu) throws ResponseParseException {
        try {
            List<Context2> tlvList;
            ByteArray appCryptoResponse = ByteArray.wrap(responseApdu.data);
            tlvList = TlvParser.parseList(appCryptoResponse, null);

            // Rejects zero TLVs as well as several top-level TLVs, such as a trailing object, with
            // one message covering both cases.
            if (tlvList.size() != 1) {
                throw new ResponseParseException("Generate Application Cryptogram Response is empty or is in incorrect Format.");
            }
            Context2 tlv = tlvList.get(0);

            int length = tlv.getValue().length();
            // 11 is the fixed 1 + 2 + 8 byte prefix; 43 leaves at most 32 trailing bytes for the
            // optional fourth slice.
            if (length < 11 || length > 43) {
                throw new ResponseParseException("Generate Application Cryptogram Response is empty or is in incorrect Format.");
            }

            byte[] value = tlv.getValue().toByteArray();
            byte[] cid = new byte[1];
            System.arraycopy(value, 0, cid, 0, 1);
            // Slices are appended after the original TLV, which stays at index 0 until it is
            // removed at the end.
            tlvList.add(ProfileFactory.create(40743, cid));

            byte[] atc = new byte[2];
            System.arraycopy(value, 1, atc, 0, 2);
            tlvList.add(ProfileFactory.create(40758, atc));

            byte[] ac = new byte[8];
            System.arraycopy(value, 3, ac, 0, 8);
            tlvList.add(ProfileFactory.create(40742, ac));

            // Example: a 20-byte value gives lent = 9, copied from offsets 11 to 19; with exactly
            // 11 bytes no fourth TLV is added.
            if (length > 11) {
                int lent = length - 11;
                byte[] iad = new byte[lent];
                System.arraycopy(value, 11, iad, 0, lent);
                tlvList.add(ProfileFactory.create(40720, iad));
            }

            // Removing index 0 shifts the appended slices down, so the caller gets three or four
            // TLVs in the order they were added.
            tlvList.remove(0);
            return tlvList;
        } catch (Exception e) {
            throw new ResponseParseException("Generate Application Cryptogram Response is empty or is in incorrect Format.");
        }
    }

    // Reads the runtime's max memory again only on every 8134860th call.
    public static int getMaxMemory() {
        // Example: with callCount 0 the runtime is read, from 1 through 8134859 the cached value
        // is returned, and at 8134860 it is read again.
        if (callCount % 8134860 != 0) {
            callCount++;
            return maxMemory;
        }
        callCount++;
        // Runtime.maxMemory returns a long, which is Long.MAX_VALUE when there is no limit, so it
        // is capped before the int cast.
        maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        return maxMemory;
    }
}
