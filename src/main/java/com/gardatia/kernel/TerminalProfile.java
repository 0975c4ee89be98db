package com.gardatia.kernel;

import com.sdk.bytes.ByteArray;
import com.sdk.encoding.TlvCodec;
import com.sdk.kernel.Context2;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/** An application that the card's directory lists (template 61), with its place in the listing. */
public final class TerminalProfile extends TerminalProfile2 {
    /** The template's data objects by tag: 4F the AID, 50 the label, 87 the priority indicator. */
    public final Map<Integer, Context2> entries;
    /** 1 for the first application listed, then 2, 3, … */
    public final int priority;

    public TerminalProfile(Map<Integer, Context2> entries, int priority) {
        super(0x61, ByteArray.wrap(encode(entries)), null);
        this.entries = entries;
        this.priority = priority;
    }

    private static byte[] encode(Map<Integer, Context2> entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Context2 entry : entries.values()) {
            out.writeBytes(TlvCodec.encode(entry.getTag(), entry.getValue().toByteArray()));
        }
        return out.toByteArray();
    }
}
