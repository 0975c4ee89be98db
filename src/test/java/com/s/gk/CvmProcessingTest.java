/*
 * Exercises the CVM handlers against a kernel state whose output data hold fresh CVM results, a
 * TVR and terminal capabilities. CardReadFlow walks the card's CVM list and records its choice in
 * the outcome parameters, TVR byte 3 and the three CVM result bytes. The other handlers cover a
 * missing list, a malformed list, on-device CVM against an amount limit, and a card without CVM
 * support. Each test puts card and terminal data into the state before building a handler on the
 * shared context.
 */
package com.s.gk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.reader.context.HandlerContext;
import com.reader.data.ApplicationInterchangeProfile;
import com.reader.data.CvmList;
import com.reader.data.CvmResults;
import com.reader.data.DataObject;
import com.reader.data.KernelConfiguration;
import com.reader.data.Outcome;
import com.reader.data.TerminalCapabilities;
import com.reader.data.TerminalVerificationResults;
import com.reader.kernel.KernelState;
import com.reader.outcome.CvmType;
import com.reader.outcome.ErrorCode;

import java.util.Optional;

import org.junit.Before;
import org.junit.Test;

public class CvmProcessingTest {
    private KernelState state;
    private HandlerContext context;

    /**
     * Keeps the low eight bits of each int, so values such as 0xE0 need no cast at the call site.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    /**
     * Eight zero bytes for the two four-byte amounts that open a CVM list, then the rule bytes as
     * code and condition pairs; cvmList(0x1E, 0x03) gives ten bytes.
     */
    private static byte[] cvmList(int... rules) {
        byte[] list = new byte[8 + rules.length];
        for (int i = 0; i < rules.length; i++) list[8 + i] = (byte) rules[i];
        return list;
    }

    /**
     * Also called inside a test to start again: a new KernelState replaces the old one and the
     * context is rebuilt over it.
     */
    @Before
    public void setUp() {
        state = new KernelState();
        context = new HandlerContext(state);
        state.outputData().put(new CvmResults());
        state.outputData().put(new TerminalVerificationResults());
        // online PIN, signature and no CVM supported
        state.outputData().put(new TerminalCapabilities(bytes(0xE0, 0x68, 0x08)));
    }

    /**
     * Reads the TVR from output data under tag 95; cvmResults reads 9F34 the same way.
     */
    private byte[] tvr() {
        return state.outputData().get(0x95).value().toByteArray();
    }

    private byte[] cvmResults() {
        return state.outputData().get(0x9F34).value().toByteArray();
    }

    @Test
    public void firstSupportedRuleIsApplied() {
        // unrecognised code 08 that goes on, then online PIN always
        state.cardData().put(new CvmList(cvmList(0x48, 0x00, 0x02, 0x00)));
        // The applied rule is online PIN 02 with condition 00, so TVR byte 3 ends at 44 and the
        // results are 02 00 00.
        assertEquals(true, new CardReadFlow(context).performAssessment());
        assertEquals(CvmType.ONLINE_PIN, state.outcomeBuilder.outcomeParameters.cvm);
        assertArrayEquals(bytes(0, 0, 0x44, 0, 0), tvr());
        assertArrayEquals(bytes(0x02, 0x00, 0x00), cvmResults());
    }

    @Test
    public void signatureAsksForReceipt() {
        // Choosing signature 1E also sets receiptRequired.
        state.cardData().put(new CvmList(cvmList(0x1E, 0x03)));
        new CardReadFlow(context).performAssessment();
        assertEquals(CvmType.OBTAIN_SIGNATURE, state.outcomeBuilder.outcomeParameters.cvm);
        assertTrue(state.outcomeBuilder.outcomeParameters.receiptRequired);
    }

    @Test
    public void failCvmAndUnsupportedRulesFailVerification() {
        // Rule 00 00 fails CVM: TVR byte 3 becomes 80 and the results read 00 00 01.
        state.cardData().put(new CvmList(cvmList(0x00, 0x00)));
        new CardReadFlow(context).performAssessment();
        assertArrayEquals(bytes(0, 0, 0x80, 0, 0), tvr());
        assertArrayEquals(bytes(0x00, 0x00, 0x01), cvmResults());

        // Fresh output data, so the second list's TVR and results are not mixed with the first.
        setUp();
        // plaintext PIN is not supported and does not go on
        state.cardData().put(new CvmList(cvmList(0x01, 0x00, 0x1F, 0x00)));
        // The 1F 00 rule after it is never applied: the results read 3F 00 01 rather than 1F 00
        // 00, and the outcome CVM is NO_CVM.
        new CardReadFlow(context).performAssessment();
        assertEquals(CvmType.NO_CVM, state.outcomeBuilder.outcomeParameters.cvm);
        assertArrayEquals(bytes(0, 0, 0x80, 0, 0), tvr());
        assertArrayEquals(bytes(0x3F, 0x00, 0x01), cvmResults());
    }

    @Test
    public void noRuleConditionMetFailsVerification() {
        // cash condition without a transaction type
        state.cardData().put(new CvmList(cvmList(0x1F, 0x01)));
        // Ends the same way as an unsupported rule: 80 in TVR byte 3 and results 3F 00 01.
        new CardReadFlow(context).performAssessment();
        assertArrayEquals(bytes(0, 0, 0x80, 0, 0), tvr());
        assertArrayEquals(bytes(0x3F, 0x00, 0x01), cvmResults());
    }

    @Test
    public void missingCvmListSetsIccDataMissing() {
        // Without a CVM list the check returns false, sets 20 in TVR byte 1, and leaves the
        // results at 3F 00 00.
        assertEquals(false, new CvmListCheck(context).performAssessment());
        assertArrayEquals(bytes(0x20, 0, 0, 0, 0), tvr());
        assertArrayEquals(bytes(0x3F, 0x00, 0x00), cvmResults());
    }

    @Test
    public void invalidCvmListIsCardDataError() {
        // The error outcome carries DF812D's value 00 0D as its UI hold time.
        state.terminalData().put(new DataObject(0xDF812D, bytes(0x00, 0x0D)));
        // Nine bytes, one short of a whole code and condition pair, so the handler returns a card
        // data error outcome.
        state.cardData().put(new CvmList(cvmList(0x1F)));
        @SuppressWarnings("unchecked")
        Optional<Outcome> outcome = (Optional<Outcome>) new CardDataErrorHandler(context).performAssessment();
        assertEquals(ErrorCode.CARD_DATA_ERROR, outcome.get().errorCode);
        assertEquals("000D", outcome.get().uiRequest.holdTime.toHexString());

        // With a whole rule, the same handler returns an empty Optional.
        state.cardData().put(new CvmList(cvmList(0x1F, 0x00)));
        assertFalse(((Optional<?>) new CardDataErrorHandler(context).performAssessment()).isPresent());
    }

    @Test
    public void onDeviceCvmAboveLimitIsConfirmationCode() {
        // Configuration 20 with AIP 1B 00 sets up on-device CVM; the amount 5000 is compared with
        // the DF8126 value 3000.
        state.terminalData().put(new KernelConfiguration(bytes(0x20)));
        state.cardData().put(new ApplicationInterchangeProfile(bytes(0x1B, 0x00)));
        state.terminalData().put(new DataObject(0x9F02, bytes(0, 0, 0, 0, 0x50, 0x00)));
        state.terminalData().put(new DataObject(0xDF8126, bytes(0, 0, 0, 0, 0x30, 0x00)));
        // Amount above the limit: the check returns false, picks confirmation code verified, and
        // writes results 01 00 02.
        assertEquals(false, new OnDeviceCvmCheck(context).performAssessment());
        assertEquals(CvmType.CONFIRMATION_CODE_VERIFIED, state.outcomeBuilder.outcomeParameters.cvm);
        assertArrayEquals(bytes(0x01, 0x00, 0x02), cvmResults());

        // Amount 1000 is below 3000, so the choice becomes NO_CVM with results 3F 00 02.
        state.terminalData().put(new DataObject(0x9F02, bytes(0, 0, 0, 0, 0x10, 0x00)));
        new OnDeviceCvmCheck(context).performAssessment();
        assertEquals(CvmType.NO_CVM, state.outcomeBuilder.outcomeParameters.cvm);
        assertArrayEquals(bytes(0x3F, 0x00, 0x02), cvmResults());
    }

    @Test
    public void cvmNotSupportedByCardGivesNoCvm() {
        // AIP 00 00 leaves the check returning false with NO_CVM.
        state.cardData().put(new ApplicationInterchangeProfile(bytes(0x00, 0x00)));
        assertEquals(false, new CvmSupportCheck(context).performAssessment());
        assertEquals(CvmType.NO_CVM, state.outcomeBuilder.outcomeParameters.cvm);
    }
}
