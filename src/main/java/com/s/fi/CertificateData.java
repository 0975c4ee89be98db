package com.s.fi;

/**
 * Read view of a recovered public key certificate and its modulus.
 */
public interface CertificateData {

    byte[] getCertificate();

    byte[] getModulus();

    byte[] getExponent();

    int getModulusLength();

    /** The certificate serial number, the revocation list's third key. */
    default byte[] getSerialNumber() {
        return getCertificate();
    }

}
