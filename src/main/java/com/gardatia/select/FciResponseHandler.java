/*
 * Turns a select response into a SelectResult: the FCI template's value goes to the injected
 * TemplateParser, whose FciTemplate is wrapped in the result; error bytes become a
 * SelectApduError.
 */
package com.gardatia.select;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.s.p.FciTemplate;
import com.s.p.SdkContext;
import com.gardatia.response.ApduResponseHandler;
import com.gardatia.response.TemplateParser;
import com.gardatia.selection.SelectResult;
import com.s.dt.ByteUtils;

public final class FciResponseHandler implements ApduResponseHandler {
    /**
     * Supplied at construction and used for every response that carries an FCI template.
     */
    private final TemplateParser<SdkContext> parser;

    @Override
    public ApduError createError(byte[] bytes) {
        return new SelectApduError(bytes);
    }

    @Override
    public Object parse(byte[] bytes) {
        FciTemplate<SdkContext> fciData;
        byte[] fciValue = ByteUtils.extractValue(bytes, As.FILE_CONTROL_INFORMATION_FCI_TEMPLATE.Build());
        SelectResult result;
        // Without an FCI template the parser is skipped and a SelectResult still comes back,
        // carrying a null template instead of an error.
        if (fciValue != null) {
            fciData = parser.parseTemplate(fciValue);
            result = new SelectResult(fciData);
        } else {
            fciData = null;
            result = new SelectResult(fciData);
        }

        return result;
    }

    public FciResponseHandler(TemplateParser<SdkContext> parser) {
        this.parser = parser;
    }
}
