/*
 * Drives TransactionResponseHandler over stores that run() fills with an optional cryptogram
 * information value (9F27), flags under DF8114 and the verification results (95). It counts
 * completions in completions[0] and hand-ons to the next handler in completions[1]. Error paths
 * are checked through the DF8115 value of the first message sent. The last case instead reads the
 * relay resistance fields written into the Tag57 object.
 */
package com.s.fn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardatia.kernel.BasicHandler;
import com.reader.kernel.KernelState;
import com.s.fy.SdkHandler;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.message.ProcessMessage;
import com.support.util.HexUtils;
import com.zaldanix.builders.MessageBuilders;
import com.zaldanix.kernels.KernelId;
import com.zaldanix.session.AppContext;
import com.zaldanix.state.FiState;
import com.zaldanix.state.KernelSession;
import com.zaldanix.storage.StoreSet;
import com.zaldanix.tags.Tag57;
import com.zaldanix.tags.Tag8F;
import com.zaldanix.tags.Tag95;
import com.zaldanix.tags.Tag9F26;
import com.zaldanix.tags.Tag9F27;
import com.zaldanix.tags.TagDF8114;
import com.zaldanix.tags.TagDF8302;
import com.zaldanix.tags.TagDF8306;
import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;
import org.junit.Test;

/** The GENERATE AC response checks: missing cryptogram, card data errors, relay resistance values to 57. */
public class TransactionResponseHandlerTest {
    private static final KernelId KERNEL = new KernelId(IdentifierSpace.defaultSpace(), "kernel-2");
    private final StoreSet stores = new StoreSet();
    private final AppContext context = new AppContext(stores, new KernelState());
    private final FiState state = new FiState(new KernelSession(KERNEL, new Identifier(IdentifierSpace.defaultSpace(), "txn")));
    private final int[] completions = new int[2];

    private static byte[] hex(String hex) {
        return HexUtils.hexToBytes(hex);
    }

    private void run(String cid, String flags, String tvr) {
        MessageBuilders.registry.put(KERNEL, new SdkHandler());
        if (cid != null) stores.getObjectStore().put(new Tag9F27(hex(cid)));
        stores.getCardDataStore().put(new TagDF8114(hex(flags)));
        stores.getCardDataStore().put(new Tag95(hex(tvr)));
        stores.getTerminalStore().put(new TerminalProfile2(0xDF812D, ByteArray.wrap(hex("000013")), null));
        ChainedHandler next = new ChainedHandler((message, session, listener) -> completions[1]++);
        new TransactionResponseHandler(context, next).apply(null, state, () -> completions[0]++);
    }

    /**
     * Reads the given tag from the first message's session only, so each error case looks at the
     * earliest message.
     */
    private byte[] sent(int tag) {
        return ((ProcessMessage) context.sent.get(0)).session.entries.get(tag).getValue().toByteArray();
    }

    @Test
    public void aMissingCryptogramEndsWithCardDataMissingAndTheHoldTime() {
        run("80", "00", "0000000000");

        assertArrayEquals(hex("000100000000"), sent(0xDF8115));
        // The 48-digit string is cut to 44 digits, which is 22 bytes. Its fifth byte is 0x13, the
        // last byte of the DF812D value that run() stores.
        assertArrayEquals(hex("000000001300000000000000000000000000000000000000".substring(0, 44)), sent(0xDF8116));
        assertEquals(1, completions[0]);
        assertEquals(0, completions[1]);
    }

    @Test
    public void aMissingCryptogramInformationEndsWithCardDataMissing() {
        stores.getObjectStore().put(new Tag9F26(hex("0102030405060708")));
        // A cryptogram (9F26) is present but no 9F27 is put, since run() skips it when cid is
        // null.
        run(null, "00", "0000000000");

        assertArrayEquals(hex("000100000000"), sent(0xDF8115));
        assertEquals(0, completions[1]);
    }

    @Test
    public void aCardDataErrorEndsWithCardDataErrorAndAReasonCodeAloneHandsOn() {
        stores.getObjectStore().put(new Tag9F26(hex("0102030405060708")));
        // CID 81 with flags 80 sends nothing and hands on once.
        run("81", "80", "0000000000");
        assertEquals(0, context.sent.size());
        assertEquals(1, completions[1]);

        // The second run reuses the same stores and counters. Because the first run sent nothing,
        // sent() reads this run's message.
        run("80", "40", "0000000000");
        assertArrayEquals(hex("000600000000"), sent(0xDF8115));
    }

    @Test
    public void inTheExtendedModeTrack2TakesTheRelayResistanceValues() {
        Tag57 track2 = new Tag57(hex("5413330089600010D25120"));
        stores.getObjectStore().put(new Tag9F26(hex("0102030405060708")));
        stores.getObjectStore().put(track2);
        stores.getObjectStore().put(new Tag8F(hex("05")));
        stores.getObjectStore().put(new TagDF8302(hex("11AA012C")));
        stores.getCardDataStore().put(new BasicHandler(0xDF8307, hex("3F0002")));
        stores.getCardDataStore().put(new TagDF8306(hex("11D7")));
        // Only this case adds the Tag57 object, key index 8F, DF8302, DF8307 and DF8306, and its
        // results end in 02 instead of 00.
        run("80", "00", "0000000002");

        // 300 is 0x012C, the last two bytes of DF8302, and 0xAA is its second byte.
        assertEquals(300, track2.counter);
        assertEquals(0xAA, track2.entropyByte);
        assertEquals(456, track2.processingTime);
        assertArrayEquals(hex("05"), track2.keyIndex.toByteArray());
        assertEquals(1, completions[1]);
    }
}
