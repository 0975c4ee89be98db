/*
 * Runs one transaction through the kernel's getInstance object, against a card that answers every
 * command with the same bytes. It then checks what the result keeps: the kernel version, the
 * outcome, the last command and status word, and how tags split into internal and other data. A
 * second test fills a result directly to check that split, and that clear empties the data but
 * keeps the outcome.
 */
package com.pelvinex.app.ttpkernel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.support.util.HexUtils;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A transaction through the kernel facade and the thin client's stand-in, and how a result files its data. */
@RunWith(RobolectricTestRunner.class)
public class ContactlessKernelTest {

    @Test
    public void aTransactionKeepsTheExchangeAndFilesTheTerminalDataAsInternal() {
        HashMap<String, byte[]> terminal = new HashMap<>();
        terminal.put("9F02", HexUtils.hexToBytes("000000001000"));
        terminal.put("9C", new byte[]{0});
        ContactlessConfiguration.getInstance().setTerminalData(terminal);
        byte[] fci = HexUtils.hexToBytes("6F038401009000");
        // The card is always present and returns the same response to every command, so the last
        // status word is that response's final two bytes, 90 00.
        NfcTransceiver card = new NfcTransceiver() {
            @Override
            public boolean isCardPresent() {
                return true;
            }

            @Override
            public byte[] transceive(byte[] command) {
                return fci;
            }
        };

        ContactlessKernel kernel = ContactlessKernel.getInstance(RuntimeEnvironment.getApplication());
        ContactlessResult result = kernel.performTransaction(card, ContactlessConfiguration.getInstance());

        // The kernel data files the version bytes under DF02.
        assertArrayEquals(Version.getVersion(), kernel.getKernelData().get("DF02"));
        // The stand-in engine has no kernel: it ends terminated, which maps to aborted.
        assertEquals(TtpOutcome.ABORTED, result.getFinalOutcome());
        assertArrayEquals(HexUtils.hexToBytes("00A404000E325041592E5359532E444446303100"), result.getLastApdu());
        assertArrayEquals(new byte[]{(byte) 0x90, 0}, result.getLastSW());
        // With no DF01 configured the terminal's default goes in, and the result files it as internal.
        assertArrayEquals(HexUtils.hexToBytes("FFFFFFFFFFFF"), result.getInternalData().get("DF01"));
        // DF03 is filed as a key with a null value, and nothing ends up in the non-internal data.
        assertTrue(result.getInternalData().containsKey("DF03"));
        assertNull(result.getInternalData().get("DF03"));
        assertTrue(result.getData().isEmpty());
    }

    @Test
    public void resultDataSplitsOnTheInternalTagsAndClearKeepsTheOutcome() {
        // getInstance(0) and the no-argument getInstance give the same object, as the last check
        // shows.
        ContactlessResult result = ContactlessResult.getInstance(0);
        HashMap<String, byte[]> data = new HashMap<>();
        data.put("AA", new byte[]{1});
        data.put("00AA", new byte[]{2});
        data.put("DF02", new byte[]{3});
        // AA and DF02 go to the internal data, while 00AA (though it ends in AA) and 5A do not, so
        // the split is by whole tag: two keys each way.
        data.put("5A", new byte[]{4});
        result.setData(data);
        result.setLastCommand(new byte[]{0, (byte) 0xB2, 1, 0x0C, 0});
        result.setFinalOutcome(TtpOutcome.APPROVED);

        assertEquals(2, result.getInternalData().size());
        assertArrayEquals(new byte[]{1}, result.getInternalData().get("AA"));
        assertArrayEquals(new byte[]{3}, result.getInternalData().get("DF02"));
        assertEquals(2, result.getData().size());
        assertArrayEquals(new byte[]{2}, result.getData().get("00AA"));

        // clear must drop both maps and the last command together, while the final outcome stays.
        result.clear();
        assertTrue(result.getData().isEmpty());
        assertTrue(result.getInternalData().isEmpty());
        assertNull(result.getLastApdu());
        assertEquals(TtpOutcome.APPROVED, result.getFinalOutcome());
        assertSame(result, ContactlessResult.getInstance());
    }
}
