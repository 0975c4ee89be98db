/*
 * Pulls the issuer discretionary data TLV out of an FCI proprietary template and, when it has
 * content, parses that content with parseNested into the CardApplicationList held by the returned
 * SdkContext.
 */
package com.gardatia.select;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.gardatia.application.CardApplicationList;
import com.s.p.SdkContext;
import com.gardatia.response.ResponseParser;
import com.gardatia.response.TlvTemplateParser;
import com.s.dt.ByteUtils;

import java.util.List;

public final class FciProprietaryTemplateParser extends TlvTemplateParser {
    public static int callCount;
    public static int cachedPid;

    @Override
    public Object parse(byte[] bytes) {
        List bodyTlvs = ByteUtils.extractTlvs(bytes, new String[]{As.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.Build()});
        // With no content the SdkContext holds null; otherwise parseNested's result must be a
        // CardApplicationList or the cast throws.
        return new SdkContext((CardApplicationList) ((bytes = (findTlv(bodyTlvs, As.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.Build())).getContent()) != null ? (Object) parseNested(bytes) : null));
    }

    public FciProprietaryTemplateParser(ResponseParser parser) {
        super(parser);
    }

    // reads the process id again only once every 7877400 calls
    public static int currentPid() {
        // With callCount starting at 0, call 0 reads the pid, calls 1 to 7877399 return cachedPid,
        // and call 7877400 reads it again.
        int i = callCount % 7877400;
        callCount++;
        if (i != 0) {
            return cachedPid;
        }
        return cachedPid = android.os.Process.myPid();
    }
}
