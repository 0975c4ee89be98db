package com.zaldanix.keys;

/** Tells whether the terminal holds the certification authority key the card names (its application and key index). */
public interface KeyVerifier {
    boolean verify(byte[] application, byte[] keyIndex);
}
