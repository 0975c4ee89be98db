package com.s.data;

/** The data objects of a card authentication: the kernel's and the card's. */
public class DataContext {
    private final TlvStore kernelData;
    private final TlvStore cardData;

    public DataContext(TlvStore kernelData, TlvStore cardData) {
        this.kernelData = kernelData;
        this.cardData = cardData;
    }

    public TlvStore getKernelData() {
        return kernelData;
    }

    public TlvStore getCardData() {
        return cardData;
    }
}
