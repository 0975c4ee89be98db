/*
 * Checks two PDOL steps, each run alone in a StepChain over a session built on ProcessingData.
 * ChoiceProcessor should keep the choice and create data storage only for a well-formed PDOL.
 * TlvTagProcessor should copy out of a stored update just the tags the PDOL lists.
 */
package com.payment.choice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.payment.steps.TlvTagProcessor;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.List;
import org.junit.Test;

/** The PDOL choice: a valid PDOL's update goes into data storage; the stored update fills only the PDOL's own tags. */
public class ChoiceProcessorTest {
    // 9F02 06, 9F1A 02, 95 05: an eight-byte PDOL
    private static final byte[] PDOL = {(byte) 0x9F, 0x02, 0x06, (byte) 0x9F, 0x1A, 0x02, (byte) 0x95, 0x05};

    /**
     * Returns true only if the step under test passes control on, which the second step shows by
     * setting the flag. The data object fills two of the session's slots and the rest are null.
     */
    private static boolean run(ProcessingData data, Object step) {
        SdkSession<ProcessingData> session = new SdkSession<>(data, null, null, null, data);
        boolean[] after = {false};
        new StepChain().add((com.sdk.chain.ChainStep<Object>) step).add((chain, item) -> after[0] = true).proceed(session);
        return after[0];
    }

    @Test
    public void choiceAppliesOnlyAValidPdol() {
        ProcessingData valid = new ProcessingData(List.of(new Tlv("9F38", PDOL)), null);
        valid.choice = true;
        assertTrue(run(valid, new ChoiceProcessor()));
        assertNotNull(valid.dataStorage);
        assertTrue(valid.choice);

        // A three-byte PDOL is rejected: the chain still goes on, but no storage is made and the
        // choice is cleared.
        ProcessingData invalid = new ProcessingData(List.of(new Tlv("9F38", new byte[]{(byte) 0x9F, 0x02, 0x06})), null);
        invalid.choice = true;
        assertTrue(run(invalid, new ChoiceProcessor()));
        assertNull(invalid.dataStorage);
        assertFalse(invalid.choice);
    }

    @Test
    public void storedUpdateFillsOnlyThePdolTags() {
        ProcessingData data = new ProcessingData(List.of(new Tlv("9F38", PDOL)), null);
        // Six bytes, matching the length the PDOL gives 9F02.
        byte[] amount = {0, 0, 0, 0, 0x10, 0};
        data.dataStorage = new DataStorage(null, null, new PdolUpdate(List.of(
                new Tlv("9F02", amount), new Tlv("5F2A", new byte[]{0x09, 0x78}))));
        assertTrue(run(data, new TlvTagProcessor()));
        assertArrayEquals(amount, data.getTagStore().findByTag("9F02").getContent());
        // 5F2A is not in the PDOL, so it is dropped; the three entries left are the PDOL's own
        // three tags.
        assertNull(data.getTagStore().findByTag("5F2A"));
        assertEquals(3, data.getTagStore().getEntries().size());
    }
}
