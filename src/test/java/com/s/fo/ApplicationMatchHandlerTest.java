/*
 * Tests ApplicationMatchHandler, whose next step is a lambda that records each (message, session,
 * callback) it receives. With no card response listed, the message is handed on untouched. With a
 * listed application that pairs with a terminal profile, the handler throws
 * UnsupportedOperationException, queues nothing and hands nothing on.
 */
package com.s.fo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.ProfileFactory;
import com.gardatia.kernel.TerminalProfile;
import com.sdk.callbacks.ResultCallback;
import com.sdk.kernel.Context2;
import com.sdk.kernel.KernelKey;
import com.sdk.messages.Message;
import com.sdk.session.ReaderSession;
import com.support.util.HexUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Matching the card's listed applications against the terminal's profiles. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationMatchHandlerTest {
    private final ReaderSession session = new ReaderSession(new ReaderSession.Reader("nfc"),
            new ReaderSession.Kernels(new KernelKey("builder"), new KernelKey("kernel")));
    private final List<Object[]> handedOn = new ArrayList<>();
    private final ApplicationMatchHandler handler =
            new ApplicationMatchHandler((m, s, c) -> handedOn.add(new Object[]{m, s, c}));
    private final Message message = new Message(new KernelKey("kernel"), "select", false);
    private final ResultCallback callback = outcome -> { };

    @Test
    public void withNoListedApplicationTheMessageIsHandedOn() {
        session.profiles.add(profile());
        handler.handle(message, session, callback);
        assertEquals(1, handedOn.size());
        // The recorded triple must equal the objects passed in, in the same order.
        assertEquals(List.of(message, session, callback), List.of(handedOn.get(0)));
        assertTrue(session.queue.pending.isEmpty());
    }

    @Test
    public void matchingAPairNeedsTheHiddenKernelNamesAndStops() {
        Map<Integer, Context2> listed = new LinkedHashMap<>();
        // The listed AID, the 03 under 9F2A and the session's 9C value 00 equal the profile's AID,
        // DF810C and 9C entries, so the pair matches.
        listed.put(0x4F, ProfileFactory.create(0x4F, HexUtils.hexToBytes("A0000000031010")));
        listed.put(0x9F2A, ProfileFactory.create(0x9F2A, new byte[]{3}));
        session.responses.add(new TerminalProfile(listed, 1));
        session.profiles.add(profile());
        session.cardData = ProfileFactory.create(0x9C, new byte[]{0});

        // Reaching a match ends in this exception rather than a hand-on.
        assertThrows(UnsupportedOperationException.class, () -> handler.handle(message, session, callback));
        assertTrue(session.queue.pending.isEmpty());
        assertTrue(handedOn.isEmpty());
    }

    private static CardSession profile() {
        CardSession profile = new CardSession();
        // Under the negative tag, the profile holds the same AID that the card response lists
        // under 4F.
        profile.add(ProfileFactory.create(-16777215, HexUtils.hexToBytes("A0000000031010")));
        profile.add(ProfileFactory.create(0x9C, new byte[]{0}));
        profile.add(ProfileFactory.create(0xDF810C, new byte[]{3}));
        return profile;
    }
}
