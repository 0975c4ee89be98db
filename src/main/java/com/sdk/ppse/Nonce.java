package com.sdk.ppse;

import java.security.SecureRandom;

/** Fresh random numbers, one a call. */
public final class Nonce {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Nonce() {
    }

    public static int next() {
        return RANDOM.nextInt();
    }
}
