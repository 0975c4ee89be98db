package com.gardatia.response;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import java.util.List;

/**
 * A parser of one TLV template's value, with an optional parser for a template nested inside it.
 */
public abstract class TlvTemplateParser implements ResponseParser<Object> {
    private final ResponseParser<?> nested;

    protected TlvTemplateParser() {
        this(null);
    }

    protected TlvTemplateParser(ResponseParser<?> nested) {
        this.nested = nested;
    }

    /** The object with the tag, or one with the tag and no content when the list holds none. */
    protected static Tlv findTlv(List<Tlv> tlvs, String tag) {
        for (Tlv tlv : tlvs) {
            if (tlv.getTag().equalsIgnoreCase(tag)) {
                return tlv;
            }
        }
        return new Tlv(tag);
    }

    /** The nested template's value, read by the nested parser. */
    protected Object parseNested(byte[] bytes) {
        return nested.parse(bytes);
    }
}
