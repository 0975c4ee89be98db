/*
 * Adapts the SDK's BER-TLV parser to this package's byte type, returning each parsed object as a
 * TerminalProfile2 in parse order.
 */
package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.s.bytes.ByteArray;
import com.sdk.encoding.Bytes;
import com.sdk.kernel.Context2;

import java.util.ArrayList;
import java.util.List;

/** Reads BER-TLV data objects, as {@link com.sdk.tlv.TlvParser} does. */
public final class TlvParser {
    private TlvParser() {
    }

    public static List<TerminalProfile2> parse(ByteArray data, Context2 parent) throws Exception {
        List<TerminalProfile2> profiles = new ArrayList<>();
        for (Context2 parsed : com.sdk.tlv.TlvParser.parseList(Bytes.of(data.toByteArray()), parent)) {
            // A parsed object that isn't a TerminalProfile2 throws ClassCastException, and nothing
            // is returned.
            profiles.add((TerminalProfile2) parsed);
        }
        return profiles;
    }
}
