/*
 * Checks TransactionStep's card exchange against a fake CardConnector that records every command
 * it is sent and always answers with one fixed reply. The run helper gives the session a
 * transaction, a reader configuration and the processing data, then runs the step followed by a
 * marker step. A run counts as good only if the marker ran, the session was not terminated and it
 * was left halted. Tests then inspect the bytes sent, whether the connector was enabled and the
 * card response kept in the data.
 */
package com.lorlatec.transaction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.sdk.amount.Amount;
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.base.ByteArrayApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.support.util.HexUtils;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import org.junit.Test;

/**
 * The transaction's card exchange: connect, the processing-options read and its reply's length
 * checks, then completion. The terminal read sends its data storage after the command template with
 * flag P1; a reply with a wrong-length AIP ends the run.
 */
public class TransactionStepTest {
    // 77: AIP 2, ATC 2, IAD, CID 1, CPR 2; then 90 00
    private static final String REPLY = "7717" + "82021980" + "9F36020001" + "9F10020102" + "9F270180" + "9F71020000" + "9000";

    /**
     * Fake connector: sent keeps each command's bytes in order, and enabled keeps the last value
     * the step set.
     */
    private static final class Card implements CardConnector {
        final List<byte[]> sent = new ArrayList<>();
        boolean enabled;
        final String reply;

        Card(String reply) {
            this.reply = reply;
        }

        @Override
        public ApduResponse<byte[], ApduError> execute(ApduRequest<?> request) {
            sent.add(request.toByteArray());
            // Every command gets the same reply bytes and no error, whatever was sent.
            return new ByteArrayApduResponse(HexUtils.hexToBytes(reply), null);
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void setOnConnectionEstablishedCallback(OnConnectionEstablishedCallback callback) {
        }
    }

    private static boolean run(ProcessingData data) {
        // 15.0 EUR with the first transaction type and the epoch as date; none of these values is
        // asserted here.
        TransactionData transaction = new TransactionData(new Amount(15.0, null), null, Currency.getInstance("EUR"), TransactionType.values()[0], new Date(0));
        // Terminal configuration with "0250" as its first value and everything else empty or null.
        ReaderConfiguration config = new ReaderConfiguration(new TerminalConfiguration("0250", null, null, null, null, List.of(), null, null, null, null), List.of());
        SdkSession<ProcessingData> session = new SdkSession<>(data, transaction, null, config, data);
        boolean[] after = {false};
        new StepChain().add(new TransactionStep()).add((chain, item) -> after[0] = true).proceed(session);
        // A good run must reach the marker and leave the session halted but not terminated.
        return after[0] && !session.isTerminated() && session.isHalted();
    }

    @Test
    public void terminalReadSendsItsStorageAndKeepsTheCheckedReply() {
        // The 9F38 list asks for tag 9F02 with length 1, so the command's 83 template carries one
        // byte of that tag's value.
        ProcessingData data = new ProcessingData(List.of(new Tlv("9F38", new byte[]{(byte) 0x9F, 0x02, 0x01})), null);
        // The 07 set here is the byte that appears after 83 01 in the sent command.
        data.getTagStore().findByTag("9F02").setContent(new byte[]{0x07});
        Card card = new Card(REPLY);
        data.connector = card;
        // Flag byte 05 with bit 0x80 added gives P1 0x85, and the 9F7F TLV is sent after the 83
        // template.
        data.dataStorage = new DataStorage(new Tlv("9F7F", new byte[]{0x0A}), new byte[]{0x05}, null);
        assertTrue(run(data));
        assertTrue(card.enabled);
        // 80 A8, P1 = the stored flags with bit 0x80 set, 00; Lc; 83 01 07; 9F7F 01 0A; Le
        assertArrayEquals(HexUtils.hexToBytes("80A88500" + "07" + "830107" + "9F7F010A" + "00"), card.sent.get(0));
        assertNotNull(data.cardResponse);
        // One TLV per entry inside the 77 template; the trailing status word is not counted.
        assertEquals(5, data.cardResponse.getResult().tlvs.size());
    }

    @Test
    public void wrongLengthOrNoReplyEndsTheRun() {
        ProcessingData data = new ProcessingData(List.of(), null);
        // Swaps the two-byte 82 entry for a three-byte one and raises the template length by one,
        // so only the AIP's length is wrong.
        data.connector = new Card(REPLY.replace("7717" + "82021980", "7718" + "8203198000"));
        assertFalse(run(data));
        // A rejected reply is not kept as the card response.
        assertNull(data.cardResponse);

        ProcessingData unlinked = new ProcessingData(List.of(), null);
        // With no connector set, the run also fails.
        assertFalse(run(unlinked));
    }
}
