package com.sdk.state;

import com.gardatia.kernel.CardSession;

/** A message payload carrying a card session. */
public final class CardSessionState {
    public final CardSession cardSession;

    public CardSessionState(CardSession cardSession) {
        this.cardSession = cardSession;
    }
}
