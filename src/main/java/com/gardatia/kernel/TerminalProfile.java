package com.gardatia.kernel;

import com.sdk.bytes.ByteArray;
import com.sdk.data.HexData;
import com.sdk.encoding.TlvCodec;
import com.sdk.kernel.Context2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An application that the card's directory lists (template 61): its data objects by tag (4F the
 * AID, 50 the label, 87 the priority indicator) and its place in the listing.
 */
public final class TerminalProfile extends CardSession implements Context2 {
    /** 1 for the first application listed, then 2, 3, … */
    public final int priority;

    public TerminalProfile(Map<Integer, Context2> entries, int priority) {
        super(entries);
        this.priority = priority;
    }

    /** The application's AID (4F), or null when the listing leaves it out. */
    public HexData aid() {
        Context2 aid = getTagValue(0x4F);
        return aid == null ? null : aid.getValue();
    }

    /** The kernel identifier (9F2A) the card asks for; empty when it names none. */
    public HexData kernelId() {
        Context2 kernelId = getTagValue(0x9F2A);
        return kernelId == null ? ByteArray.wrap(new byte[0]) : kernelId.getValue();
    }

    @Override
    public int getTag() {
        return 0x61;
    }

    /** The template's value: its data objects encoded again in order. */
    @Override
    public ByteArray getValue() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Context2 entry : entries.values()) {
            out.writeBytes(TlvCodec.encode(entry.getTag(), entry.getValue().toByteArray()));
        }
        return ByteArray.wrap(out.toByteArray());
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public CardType.Kind getKind() {
        return CardType.Kind.TEMPLATE;
    }

    @Override
    public List<Context2> getChildren() {
        return new ArrayList<>(entries.values());
    }
}
