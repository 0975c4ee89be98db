/*
 * A fake connector records each command as hex and answers from a queue of replies in order. It
 * also keeps the enabled flag and the connection callback it is given. One test sends a read
 * record and then GET PROCESSING OPTIONS on one session, and checks the parsed results and the
 * bytes sent. The other checks that waiting for a connection enables the connector and that the
 * callback is dropped once it has fired.
 */
package com.gardatia.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardatia.gpo.ProcessingOptionsResponse;
import com.sdk.readrecord.ReadRecordResponse;
import com.s.dq.ByteArrayUtils;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.base.ByteArrayApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The card session's commands go out with their headers and their replies parse into the command's response. */
public class CardSessionImplTest {
    private static final class Card implements CardConnector {
        final List<String> sent = new ArrayList<>();
        final List<String> replies;
        OnConnectionEstablishedCallback callback;
        boolean enabled;

        Card(String... replies) {
            this.replies = new ArrayList<>(List.of(replies));
        }

        @Override
        public ApduResponse<byte[], ApduError> execute(ApduRequest<?> request) {
            sent.add(ByteArrayUtils.toHex(request.toByteArray()));
            // Replies are used first in, first out; remove(0) on an empty list throws, so each
            // test supplies one reply per command it sends.
            return new ByteArrayApduResponse(HexUtils.hexToBytes(replies.remove(0)), null);
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void setOnConnectionEstablishedCallback(OnConnectionEstablishedCallback callback) {
            this.callback = callback;
        }
    }

    @Test
    public void commandsParseTheirReplies() {
        // First reply: a 3-byte 70 template with one 5A object, then 9000; second reply: status
        // 6985 alone.
        Card card = new Card("70035A01479000", "6985");
        CardSessionImpl session = new CardSessionImpl();
        session.setConnector(card);
        // Record 1 with 12 as P2, which goes out as 0x0C, as checked below.
        ReadRecordResponse record = session.readRecord(1, 12);
        assertTrue(record.isSuccessful());
        assertEquals("5A", record.getRecordContent().getTlvs().get(0).getTag());
        ProcessingOptionsResponse gpo = session.getProcessingOptions(HexUtils.hexToBytes("8300"));
        assertFalse(gpo.isSuccessful());
        assertTrue(gpo.getError() instanceof GetProcessingOptionsError);
        // toUpperCase makes the comparison independent of the letter case that toHex produces.
        assertEquals("00B2010C00", card.sent.get(0).toUpperCase());
        // Only the first 14 hex digits are compared: the header, Lc 02 and the 8300 data; anything
        // after them is not checked.
        assertEquals("80A80000028300", card.sent.get(1).toUpperCase().substring(0, 14));
    }

    @Test
    public void connectionListenerFiresOnce() {
        Card card = new Card();
        CardSessionImpl session = new CardSessionImpl();
        session.setConnector(card);
        int[] ready = {0};
        // The listener counts how many times it runs.
        session.awaitConnection(() -> ready[0]++);
        // Waiting for a connection switches the connector on.
        assertTrue(card.enabled);
        // Firing the stored callback stands for the card connecting.
        card.callback.onConnectionSet();
        assertEquals(1, ready[0]);
        // The session drops the callback once it has fired, so the connector holds no listener
        // afterwards.
        assertNull(card.callback);
    }
}
