/*
 * Checks that SessionResultProvider builds a SelectionData from the session's processing data.
 * With no parsed SELECT reply, the selection's primary tag is null. With one, the primary,
 * application and data tags come from the reply. Its cryptogramRequired flag follows whether
 * data.Stripe.Build is set, not the online-cryptogram setting.
 */
package com.lorlatec.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardatia.response.TemplateParser;
import com.s.dq.ByteArrayUtils;
import com.s.ec.SdkSession;
import com.sdk.parsers.LogEntryParser;
import com.sdk.parsers.ProprietaryTemplateParser;
import com.sdk.parsers.SelectResponseParser;
import com.sdk.select.SelectResponseData;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.List;
import org.junit.Test;

/** The selection data comes from the selected application's SELECT reply; none gives an empty one. */
public class SessionResultProviderTest {
    private static SelectionData provide(ProcessingData data) {
        // The cast is needed because provide returns a wider type; the same data object fills the
        // session's first and last slots.
        return (SelectionData) new SessionResultProvider().provide(new SdkSession<>(data, null, null, null, data));
    }

    @Test
    public void selectionDataFromTheReply() {
        ProcessingData data = new ProcessingData(List.of(), null);
        assertNull(provide(data).primaryTlv);

        String proprietary = "A511" + "500456495341" + "870101" + "9F38039F6604";
        // The proprietary template is parsed by a ProprietaryTemplateParser with a LogEntryParser,
        // wrapped in the generic TemplateParser; the reply ends with the 90 00 status word after
        // the 6F template.
        data.Terminal = (SelectResponseData) new SelectResponseParser(new TemplateParser<>(new ProprietaryTemplateParser(new LogEntryParser())))
                .parse(HexUtils.hexToBytes("6F1C" + "8407A0000000031010" + proprietary + "9000"));
        // Set true here to show the provider does not copy this flag: cryptogramRequired below
        // stays false.
        data.a().setOnlineCryptogramRequired(true);
        SelectionData selection = provide(data);
        assertEquals("A0000000031010", ByteArrayUtils.toHexString(selection.primaryTlv.getContent()));
        assertEquals("VISA", new String(selection.applicationTlv.getContent()));
        // The data tag is the content of the 9F38 entry inside the proprietary template.
        assertEquals("9F6604", ByteArrayUtils.toHexString(selection.dataTlv.getContent()));
        assertFalse(selection.cryptogramRequired);

        // Giving data.Stripe.Build a Connect is what turns cryptogramRequired on.
        data.Stripe.Build = new Connect();
        assertTrue(provide(data).cryptogramRequired);
    }
}
