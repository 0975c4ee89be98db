/*
 * Tests two things under Robolectric. The first is ProfileConfigurator's lookup of scheme,
 * transaction type and CVM combinations. The second is how TerminalActionCodeProvider treats a
 * CardSession that already holds action codes.
 */
package com.sdk.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.ProfileFactory;
import com.sdk.model.CardBrand;
import com.sdk.provider.TerminalActionCodeProvider;
import com.sdk.types.CardScheme;
import com.sdk.types.CvmMethod;
import com.sdk.types.TransactionType2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile table and the terminal action codes' fill rule; their hidden strings stay hidden. */
@RunWith(RobolectricTestRunner.class)
public class ProfileConfiguratorTest {

    @Test
    public void onlyTheTablesCombinationsGetPastTheLookup() {
        ProfileConfigurator configurator = new ProfileConfigurator();
        // MASTERCARD with REFUND and SIGNATURE is not in the table.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> configurator.configure(CardScheme.MASTERCARD, TransactionType2.REFUND, CvmMethod.SIGNATURE));
        // The refusal is an IllegalArgumentException with exactly this message.
        assertEquals("Invalid profile configuration provided by Mobile POS", refused.getMessage());
        // An accepted combination, and CUSTOM, reach the encoded value, which is not decoded.
        assertThrows(UnsupportedOperationException.class,
                () -> configurator.configure(CardScheme.MAESTRO, TransactionType2.PURCHASE, CvmMethod.NO_CVM));
        // CUSTOM gets past the lookup even with REFUND and SIGNATURE, the very pair refused for
        // MASTERCARD above.
        assertThrows(UnsupportedOperationException.class,
                () -> configurator.configure(CardScheme.CUSTOM, TransactionType2.REFUND, CvmMethod.SIGNATURE));
    }

    @Test
    public void actionCodesTheSessionHoldsAreKept() {
        CardSession session = new CardSession();
        // Three entries go in before dispatch, each with its own one-byte value.
        session.put(ProfileFactory.create(14647585, new byte[] {1}));
        session.put(ProfileFactory.create(14647586, new byte[] {2}));
        session.put(ProfileFactory.create(14647584, new byte[] {3}));
        new TerminalActionCodeProvider(com.sdk.model.TransactionType2.PURCHASE, CardBrand.MASTERCARD,
                com.sdk.model.CvmMethod.NO_CVM).dispatch(session);
        // The count is still three after dispatch, so no entry was added. The entry put under
        // 14647586 still prints 02, so dispatch did not replace it.
        assertEquals(3, session.entries.size());
        assertEquals("DF8122=02", session.entries.get(14647586).toString());
    }
}
