package com.s.crypto;

/** Decrypts track 2 equivalent data (field 57). */
public interface FieldCipher {
    byte[] decryptField57(byte[] keyIndex, byte[] mode, byte[] data) throws Exception;
}
