/*
 * Turns the stored select response into the SelectionData state: from processingData().Terminal's
 * FCI template it takes the DF name, the proprietary template, the card application's label and
 * the template's own dfName, plus a cryptogram flag. If Terminal or its FCI template is null, a
 * default-constructed SelectionData is returned instead.
 */
package com.lorlatec.selection;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.s.p.CardApplication;
import com.s.p.ProprietaryTemplateDataSelect;
import com.s.p.FciTemplate;
import com.sdk.select.SelectResponseData;

public final class SessionResultProvider implements ResultProvider {
    @Override
    public final Object provide(SdkSession sdkSession) {
        SelectResponseData selectContext = sdkSession.processingData().Terminal;
        if (selectContext != null) {
            FciTemplate<?> selectResponse = selectContext.fciTemplate;
            if (selectResponse != null) {
                Tlv responseTlv = selectResponse.getDfName();
                // Each of the three getFciProprietaryTemplate calls is cast to
                // ProprietaryTemplateDataSelect, so a template of any other type throws
                // ClassCastException here.
                ProprietaryTemplateDataSelect template = (ProprietaryTemplateDataSelect) selectResponse.getFciProprietaryTemplate();
                ProprietaryTemplateDataSelect template2 = (ProprietaryTemplateDataSelect) selectResponse.getFciProprietaryTemplate();
                CardApplication cardApplication;
                Tlv applicationTlv;
                // The label is null when either the template or its card application is missing.
                if (template2 != null && (cardApplication = template2.getCardApplication()) != null) {
                    applicationTlv = cardApplication.getApplicationLabel();
                } else {
                    applicationTlv = null;
                }
                ProprietaryTemplateDataSelect template3 = (ProprietaryTemplateDataSelect) selectResponse.getFciProprietaryTemplate();
                // The template's PDOL, which the parser keeps in its dfName slot.
                Tlv dataTlv = template3 != null ? template3.getDfName() : null;
                Connect connect = sdkSession.processingData().Stripe.Build;
                // The last flag needs both a non-null Connect and the run's qualifiers requiring an
                // online cryptogram; they are not read when connect is null.
                return new SelectionData(responseTlv, template, applicationTlv, dataTlv, connect != null && sdkSession.processingData().a().isOnlineCryptogramRequired());
            }
        }
        // Reached when there is no select response or it carries no FCI template.
        return new SelectionData();
    }

}
