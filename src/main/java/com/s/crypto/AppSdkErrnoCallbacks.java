package com.s.crypto;

/** The host's key operations on a message field: the key, where the field starts, its data. */
public interface AppSdkErrnoCallbacks {
    byte[] decryptField2(int keyIndex, int start, byte[] data) throws Exception;

    byte[] computeMac(int keyIndex, int start, byte[] data) throws Exception;

    byte[] decryptResponse(int keyIndex, int start, byte[] data) throws Exception;
}
