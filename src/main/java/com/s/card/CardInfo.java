package com.s.card;

/** What the kernel keeps about a card: its card id. */
public final class CardInfo {
    public final byte[] cardId;

    public CardInfo(byte[] cardId) {
        this.cardId = cardId;
    }
}
