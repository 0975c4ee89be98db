/*
 * Builds an SdkSession over a TagState holding a DOL that asks for 9F02 with 6 bytes and 5F2A with
 * 2, with ProcessingData carrying values for both, then runs TagCopyProcessor followed by a lambda
 * step that records it was reached. Mappings go into the static TagMappings.DEFAULT, so clear
 * empties it after each test to keep one test's mappings out of the other.
 */
package com.s.tagcopy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.s.eb.DataObjectList;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.s.tagmap.TagMapping;
import com.s.tagmap.TagMappings;
import com.s.tagmap.TagState;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** The mapped tags' values are copied from the card's data; a length the mapping refuses ends the run. */
public class TagCopyProcessorTest {
    private final byte[] amount = {0, 0, 0, 0, 0x10, 0};
    private final ProcessingData data = new ProcessingData(
            List.of(new Tlv("9F02", amount), new Tlv("5F2A", new byte[] {0x09, 0x78})), null);
    /**
     * Tag 9F02 length 06, then tag 5F2A length 02.
     */
    private final DataObjectList dol = new DataObjectList(new byte[] {(byte) 0x9F, 0x02, 0x06, 0x5F, 0x2A, 0x02});
    /**
     * A one-element array so the lambda can write to it; it stays false when the processor ends
     * the chain.
     */
    private final boolean[] after = new boolean[1];

    @After
    public void clear() {
        TagMappings.DEFAULT.clear();
    }

    private SdkSession<TagState> run() {
        SdkSession<TagState> session = new SdkSession<>(new TagState(dol), null, null, null, data);
        new StepChain().add(new TagCopyProcessor()).add((chain, item) -> after[0] = true).proceed(session);
        return session;
    }

    @Test
    public void copiesTheMappedValues() {
        TagMappings.DEFAULT.add(new TagMapping("amount", "9F02", 6, 6));
        // The 2-byte currency value fits both lengths given here, so it is copied.
        TagMappings.DEFAULT.add(new TagMapping("currency", "5F2A", 2, 2));
        SdkSession<TagState> session = run();
        assertArrayEquals(amount, dol.find("9F02").value);
        assertArrayEquals(new byte[] {0x09, 0x78}, dol.find("5F2A").getContent());
        assertTrue(after[0]);
        assertFalse(session.isTerminated());
    }

    @Test
    public void refusedLengthTerminates() {
        // The currency value is 2 bytes but this mapping gives 3 for both lengths, so nothing is
        // copied and the chain stops before the lambda.
        TagMappings.DEFAULT.add(new TagMapping("currency", "5F2A", 3, 3));
        SdkSession<TagState> session = run();
        assertNull(dol.find("5F2A").value);
        assertTrue(session.isTerminated());
        assertFalse(after[0]);
    }
}
