/*
 * SHA-1 of the first length bytes of the data, always a 20-byte digest.
 */
package com.s.crypto;

import com.zaldanix.crypto.IcpkManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-1, the hash algorithm (indicator 01) of EMV certificates and signed data. */
public final class HashEngine implements IcpkManager {
    @Override
    public byte[] transform(byte[] data, int length) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // length must lie between 0 and data.length or update throws. Bytes past length are
            // left out of the hash.
            digest.update(data, 0, length);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            // The Java platform must provide SHA-1, so this path is not expected.
            throw new IllegalStateException(e);
        }
    }
}
