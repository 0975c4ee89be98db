package com.s.data;

/** Supplies six byte values in order. */
public interface ByteSource {
    byte[] firstValue();

    byte[] secondValue();

    byte[] thirdValue();

    byte[] fourthValue();

    byte[] fifthValue();

    byte[] sixthValue();
}
