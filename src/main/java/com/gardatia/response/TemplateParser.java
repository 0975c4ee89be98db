/*
 * Pulls the DF name and proprietary template out of FCI bytes, then runs the proprietary value
 * through the parser given at construction. Both results go into one FciTemplate.
 */
package com.gardatia.response;

import com.sdk.security.Clearable;
import com.s.dt.ByteUtils;
import com.s.p.FciTemplate;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import java.util.List;

/**
 * Reads an FCI template's value: the DF name and the proprietary template, whose value the given
 * parser reads into T.
 */
public final class TemplateParser<T extends Clearable> {
    private final ResponseParser<?> proprietaryParser;

    public TemplateParser(ResponseParser<?> proprietaryParser) {
        this.proprietaryParser = proprietaryParser;
    }

    @SuppressWarnings("unchecked")
    public FciTemplate<T> parseTemplate(byte[] bytes) {
        String dfTag = EmvTag.DEDICATED_FILE_DF_NAME.getTag();
        String proprietaryTag = EmvTag.FILE_CONTROL_INFORMATION_FCI_PROPRIETARY_TEMPLATE.getTag();
        // Only these two tags are asked for. Any other data object in the bytes is not looked up
        // here.
        List<Tlv> tlvs = ByteUtils.extractTlvs(bytes, new String[]{dfTag, proprietaryTag});
        // findTlv never returns null: an absent tag yields a placeholder Tlv, so the getContent
        // call below cannot fail for a missing tag.
        Tlv dfName = TlvTemplateParser.findTlv(tlvs, dfTag);
        byte[] proprietary = TlvTemplateParser.findTlv(tlvs, proprietaryTag).getContent();
        // With no proprietary content nothing is parsed and the body is null. The cast to T is
        // unchecked, so a parser returning another type fails only where T is later used.
        return new FciTemplate<>(dfName, proprietary == null ? null : (T) proprietaryParser.parse(proprietary));
    }
}
