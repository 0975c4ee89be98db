/*
 * Host key derivations over two or three byte arrays. Each may throw a checked Exception, which
 * callers must catch or declare.
 */
package com.s.crypto;

/** The host's key derivations. */
public interface CryptoProvider {
    byte[] computePair(byte[] first, byte[] second) throws Exception;

    byte[] computeTriple(byte[] first, byte[] second, byte[] third) throws Exception;

    TacData initTac(byte[] first, byte[] second) throws Exception;
}
