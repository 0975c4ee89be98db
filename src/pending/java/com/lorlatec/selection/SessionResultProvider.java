package com.lorlatec.selection;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.entry.SelectContext;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.s.p.CardApplication;
import com.s.p.ProprietaryTemplateDataSelect;
import com.lorlatec.select.SelectResponse;

public final class SessionResultProvider implements ResultProvider {
    @Override
    public final Object provide(SdkSession sdkSession) {
        SelectContext selectContext = sdkSession.processingData().Terminal;
        // A missing select context or select response yields an empty SelectionData, never null.
        if (selectContext != null) {
            SelectResponse selectResponse = selectContext.selectResponse;
            if (selectResponse != null) {
                Tlv responseTlv = selectResponse.responseTlv;
                // The cast throws ClassCastException if the template holds another non-null type.
                // A null template passes through as null.
                ProprietaryTemplateDataSelect template = (ProprietaryTemplateDataSelect) selectResponse.template;
                ProprietaryTemplateDataSelect template2 = (ProprietaryTemplateDataSelect) selectResponse.template;
                CardApplication cardApplication;
                Tlv applicationTlv;
                if (template2 != null && (cardApplication = template2.cardApplication) != null) {
                    applicationTlv = cardApplication.applicationTlv;
                } else {
                    applicationTlv = null;
                }
                ProprietaryTemplateDataSelect template3 = (ProprietaryTemplateDataSelect) selectResponse.template;
                Tlv dataTlv = template3 != null ? template3.dataTlv : null;
                Connect connect = sdkSession.processingData().Stripe.Build;
                // The last flag needs both a non-null Connect and Terminal() returning true.
                // Terminal() is not called when connect is null.
                return new SelectionData(responseTlv, template, applicationTlv, dataTlv, connect != null && com.s.ec.Terminal());
            }
        }
        return new SelectionData();
    }

}
