/*
 * Builds a terminal tag set over a card session: the transaction type goes to 9C, the amount to
 * 9F02, and the currency under 5F2A comes from the session. Build throws IllegalStateException
 * when the amount is missing.
 */
package com.s.gu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.ProfileFactory;
import com.sdk.api.TagSet;
import com.sdk.model.TransactionType2;
import org.junit.Test;

/** The built tag set: transaction type byte, the session's currency, and the mandatory tags enforced. */
public class TerminalTagBuilderTest {
    private final CardSession session = new CardSession();

    @Test
    public void refundWithTheSessionsCurrency() {
        // The currency is taken from the session; the builder has no setter for it here.
        session.add(ProfileFactory.create(0x5F2A, new byte[] {0x09, 0x78}));
        byte[] amount = {0, 0, 0, 0, 0x12, 0x34};
        TagSet tags = new TerminalTagBuilder(session).setTransactionType(TransactionType2.REFUND)
                .setAmountAuthorised(amount).build();
        // REFUND is written as the single byte 20.
        assertArrayEquals(new byte[] {0x20}, tags.get(0x9C));
        assertArrayEquals(amount, tags.get(0x9F02));
        assertArrayEquals(new byte[] {0x09, 0x78}, tags.get(0x5F2A));
    }

    @Test
    public void missingAmountFails() {
        TerminalTagBuilder builder = new TerminalTagBuilder(session);
        builder.setTransactionType(TransactionType2.PURCHASE);
        // Only the transaction type is set, so build throws with a message naming Amount
        // Authorised.
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Mobile POS failed to configure Amount Authorised", e.getMessage());
    }
}
