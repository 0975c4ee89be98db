package com.s.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.s.flow.StepChain;
import com.s.selection.DirectoryEntry;
import com.s.selection.SelectedApplication;
import com.s.tlv.TlvObject;
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import java.util.ArrayList;
import org.junit.Test;

/**
 * The entry point's steps over a listed application: a short AID is dropped; the kernel id comes
 * from the card's kernel identifier, else the configured one, else the AID's provider; an
 * application with no kernel id gives no candidate.
 */
public class EntryPointStepsTest {
    private static SelectedApplication run(String aid, byte[] kernelIdentifier, String configuredKernel) {
        CombinationConfiguration configuration = new CombinationConfiguration("A0000000041010", configuredKernel,
                null, false, false, false, false, null, null, null, null, null, null);
        DirectoryEntry entry = new DirectoryEntry(new TlvObject(new Tlv("87", new byte[]{0x01})),
                new Tlv("9F2A", kernelIdentifier), new Tlv("9F29"));
        SelectedApplication application = new SelectedApplication(aid, "02", entry, configuration, new ArrayList<>());
        new StepChain().add(new ShortKernelIdStep()).add(new ContentBytesStep()).add(new EntryPointStep()).proceed(application);
        return application;
    }

    @Test
    public void kernelIdComesFromCardThenConfigurationThenProvider() {
        SelectedApplication fromCard = run("A0000000041010", new byte[]{0x03}, "");
        assertEquals("03", fromCard.kernelId);
        Candidate candidate = fromCard.candidates.get(0);
        assertEquals("A0000000041010", candidate.getAdfName());
        assertEquals(1, candidate.getPriority());

        assertEquals("05", run("A0000000041010", null, "05").kernelId);
        // a two-byte identifier is malformed: the AID's provider (A000000004) gives kernel 2
        assertEquals("02", run("A0000000041010", new byte[]{0x01, 0x02}, "").kernelId);
    }

    @Test
    public void noCandidateForShortAidOrMissingKernel() {
        SelectedApplication shortAid = run("A000", new byte[]{0x03}, "");
        assertNull(shortAid.kernelId);
        assertTrue(shortAid.candidates.isEmpty());
        // high bit set on fewer than three bytes: no kernel id
        SelectedApplication noKernel = run("A0000000041010", new byte[]{(byte) 0x81}, "");
        assertNull(noKernel.kernelId);
        assertTrue(noKernel.candidates.isEmpty());
    }
}
