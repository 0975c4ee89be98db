package com.s.store;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.ProfileFactory;
import com.s.error.CardStatus;
import com.s.error.ErrorCode;

/**
 * Builds the data a failed run reports: the error indication (tag DF8115: level 1, level 2 and
 * level 3 errors, then the status word). reset forgets the last one built.
 */
public class OutcomeFactory {
    public static final int ERROR_INDICATION = 0xDF8115;

    private CardSession last;

    public CardSession error(ErrorCode error) {
        return indication(0, error.code, (short) 0);
    }

    public CardSession statusError(ErrorCode error, short statusWord) {
        return indication(0, error.code, statusWord);
    }

    public CardSession cardStatusError(CardStatus status) {
        return indication(status.code, 0, (short) 0);
    }

    public void reset() {
        last = null;
    }

    /** The last data built, or null after a reset. */
    public CardSession last() {
        return last;
    }

    private CardSession indication(int l1, int l2, short statusWord) {
        CardSession session = new CardSession();
        session.add(ProfileFactory.create(ERROR_INDICATION,
                new byte[]{(byte) l1, (byte) l2, 0, (byte) (statusWord >> 8), (byte) statusWord, 0}));
        last = session;
        return session;
    }
}
