package com.s.crypto;

import java.math.BigInteger;

/** RSA recovery of signed data, as EMV certificates use it. */
public class RsaEngine {
    /** The data raised to the exponent modulo the modulus, as many bytes as the modulus. */
    public byte[] recover(byte[] data, byte[] modulus, byte[] exponent) {
        BigInteger result = new BigInteger(1, data).modPow(new BigInteger(1, exponent), new BigInteger(1, modulus));
        byte[] raw = result.toByteArray();
        byte[] out = new byte[modulus.length];
        int length = Math.min(raw.length, out.length);
        System.arraycopy(raw, raw.length - length, out, out.length - length, length);
        return out;
    }
}
