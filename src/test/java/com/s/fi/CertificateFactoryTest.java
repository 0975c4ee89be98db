/*
 * Tests CertificateFactory.createIssuerCertificate on hand-made recovered certificates and the PAN
 * 4761739001010010. A valid certificate gives the key bytes and exponent; each broken check gives
 * null. issuerCertificate builds the certificate with the hash over bytes 1 to 42 plus the
 * exponent, so only the field under test differs between cases.
 */
package com.s.fi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.s.crypto.HashEngine;
import com.s.dq.ByteConversions;

import java.util.Arrays;

import org.junit.Test;

public class CertificateFactoryTest {
    private static final int CA_MODULUS_LENGTH = 64;
    private static final byte[] PAN = ByteConversions.hexToBytes("4761739001010010");
    private static final byte[] EXPONENT = {0x03};
    /**
     * Head 15 + hash 20 + trailer 1 = 36 bytes, leaving 64 - 36 = 28 key bytes, exactly the
     * declared 1C, so no remainder is needed.
     */
    private static final byte[] NO_REMAINDER = new byte[0];

    /** Recovered issuer public key certificate: 6A, format 02, issuer id, expiry MMYY, ..., hash, BC. */
    private static byte[] issuerCertificate(String issuerId, String expiry) {
        return issuerCertificate("02", issuerId, expiry);
    }

    private static byte[] issuerCertificate(String format, String issuerId, String expiry) {
        byte[] cert = new byte[CA_MODULUS_LENGTH];
        // 15-byte head: the key starts at index 15, with length 1C (28) and exponent length 01.
        byte[] head = ByteConversions.hexToBytes("6A" + format + issuerId + expiry + "000001" + "0101" + "1C01");
        System.arraycopy(head, 0, cert, 0, head.length);
        for (int i = 15; i < CA_MODULUS_LENGTH - 21; i++) cert[i] = (byte) (0xA0 + i);
        cert[CA_MODULUS_LENGTH - 1] = (byte) 0xBC;
        byte[] hashInput = new byte[CA_MODULUS_LENGTH - 22 + EXPONENT.length];
        System.arraycopy(cert, 1, hashInput, 0, CA_MODULUS_LENGTH - 22);
        // The hash covers certificate bytes 1 to 42 followed by the exponent, 43 bytes.
        System.arraycopy(EXPONENT, 0, hashInput, CA_MODULUS_LENGTH - 22, EXPONENT.length);
        byte[] hash = new HashEngine().transform(hashInput, hashInput.length);
        // The 20-byte hash fills indexes 43 to 62, before the BC trailer at 63.
        System.arraycopy(hash, 0, cert, CA_MODULUS_LENGTH - 21, 20);
        return cert;
    }

    private static CertificateData create(byte[] cert) {
        return CertificateFactory.createIssuerCertificate(cert, EXPONENT, NO_REMAINDER, PAN, CA_MODULUS_LENGTH, new HashEngine());
    }

    @Test
    public void validCertificateGivesTheIssuerKey() {
        byte[] cert = issuerCertificate("476173FF", "1249");
        CertificateData issuer = create(cert);
        assertNotNull(issuer);
        // The issuer modulus is the 28 bytes at indexes 15 to 42.
        assertArrayEquals(Arrays.copyOfRange(cert, 15, 15 + 0x1C), issuer.getModulus());
        assertArrayEquals(EXPONENT, issuer.getExponent());
    }

    @Test
    public void failedChecksRejectTheCertificate() {
        byte[] tampered = issuerCertificate("476173FF", "1249");
        // Index 20 lies inside the key bytes, so the hash no longer matches.
        tampered[20] ^= 1;
        assertNull("hash mismatch", create(tampered));
        // Issuer id 543210 differs from the PAN's leading digits 476173.
        assertNull("issuer id not in PAN", create(issuerCertificate("543210FF", "1249")));
        // An expiry month that has already passed.
        assertNull("expired", create(issuerCertificate("476173FF", "1220")));
        // Month 13 is not a month, so the expiry is not a valid date.
        assertNull("not a date", create(issuerCertificate("476173FF", "1349")));
        // Format 04 instead of the issuer format 02.
        assertNull("ICC format", create(issuerCertificate("04", "476173FF", "1249")));
    }
}
