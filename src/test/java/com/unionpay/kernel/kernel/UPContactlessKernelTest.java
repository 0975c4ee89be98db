/*
 * Runs four transactions on the shared kernel, all with one bad amount, and checks the error that
 * aborts each and how many commands reach the card.
 */
package com.unionpay.kernel.kernel;

import static org.junit.Assert.assertEquals;

import com.unionpay.kernel.error.KernelError;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

/** A transaction stops with the error that ended it: no card, a failed precheck (only when asked), a refused card, any other fault. */
public class UPContactlessKernelTest {
    private static void assertAborted(KernelError error, UPContactlessResult result) {
        assertEquals(Outcome.ABORTED, result.outcome);
        assertEquals(error, result.error);
    }

    @Test
    public void errorsEndTheTransaction() {
        UPContactlessKernel kernel = UPContactlessKernel.getInstance();
        HashMap<String, byte[]> terminalData = new HashMap<>();
        // amount authorised, not numeric
        terminalData.put("9F02", new byte[]{0, 0, 0, 0, 0x1A, 0});
        kernel.setTerminalData(terminalData);
        List<byte[]> sent = new ArrayList<>();
        // Replies 6A82 to every command and records each one, so the commands sent can be counted.
        UPNfcTransceiver cardNotFound = command -> {
            sent.add(command);
            return new byte[]{0x6A, (byte) 0x82};
        };

        // A null transceiver is reported before the bad amount is checked, even though the
        // precheck flag is true.
        assertAborted(KernelError.NULL_TRANSCEIVER, kernel.performTransaction(null, true));
        assertAborted(KernelError.INPUT_NUMERIC_FORMAT_ERROR, kernel.performTransaction(cardNotFound, true));
        assertEquals(0, sent.size());
        // With the flag false the amount goes unchecked; one command is sent, and the 6A82 reply
        // to it ends the transaction with a parse error.
        assertAborted(KernelError.PARSE_RESPONSE_ERROR, kernel.performTransaction(cardNotFound, false));
        assertEquals(1, sent.size());
        // An exception from the transceiver comes back as UNKNOWN and is not thrown.
        assertAborted(KernelError.UNKNOWN, kernel.performTransaction(command -> {
            throw new IllegalStateException("card removed");
        }, false));
    }
}
