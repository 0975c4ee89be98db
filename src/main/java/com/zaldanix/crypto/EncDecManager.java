package com.zaldanix.crypto;

import com.s.crypto.RsaEngine;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.zaldanix.keys.KeyVerifier;
import com.zaldanix.util.Hex;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * The terminal's key side of card authentication: RSA recovery, and the CA public keys and the
 * certificate revocation list it holds, by RID (the application's first five bytes) and key index.
 */
public class EncDecManager extends RsaEngine implements KeyVerifier {
    private final Map<String, TerminalCAPublicKey> caKeys;
    private final Set<String> revocations;

    /**
     * caKeys is keyed by RID and key index in upper-case hex ("A00000000405"), revocations by RID,
     * key index and certificate serial number ("A00000000405000001").
     */
    public EncDecManager(Map<String, TerminalCAPublicKey> caKeys, Set<String> revocations) {
        this.caKeys = caKeys;
        this.revocations = revocations;
    }

    /** The CA key the card names, or null when the terminal has none. */
    public TerminalCAPublicKey findCaKey(byte[] application, byte[] keyIndex) {
        return caKeys.get(key(application, keyIndex));
    }

    public boolean isRevoked(byte[] application, byte[] keyIndex, byte[] serialNumber) {
        return revocations.contains(key(application, keyIndex) + Hex.of(serialNumber).asString());
    }

    @Override
    public boolean verify(byte[] application, byte[] keyIndex) {
        return findCaKey(application, keyIndex) != null;
    }

    private static String key(byte[] application, byte[] keyIndex) {
        return Hex.of(Arrays.copyOf(application, Math.min(application.length, 5))).asString()
                + Hex.of(keyIndex).asString();
    }
}
