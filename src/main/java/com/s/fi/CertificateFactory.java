/*
 * Builds issuer and ICC certificates from recovered certificate bytes. Any exception from parsing
 * or validation becomes a null result, so callers test for null instead of catching.
 */
package com.s.fi;

import com.s.crypto.HashEngine;
import com.s.logging.Logger;

public class CertificateFactory {

    static {
        Logger.create("ContactlessReaderSdk::core", CertificateFactory.class.getSimpleName(), "3.0.4");
    }

    private CertificateFactory() {
    }

    public static CertificateData createIssuerCertificate(final byte[] pk_certificate, final byte[] pkc_remainder, final byte[] pk_exponent, final byte[] iccData, final int issuer_pk_modulus_len, final HashEngine hashEngine) {
        try {
            return new IssuerCertificate(pk_certificate, pkc_remainder, pk_exponent, iccData, issuer_pk_modulus_len, hashEngine);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * sdk becomes the ICC certificate's optional data, which is appended to the hashed input. Any
     * exception yields null, as it does for issuer certificates.
     */
    public static CertificateData createIccCertificate(final byte[] pk_certificate, final byte[] pkc_remainder, final byte[] pk_exponent, final byte[] iccData, final int issuer_pk_modulus_len, final byte[] sdk, final HashEngine hashEngine) {
        try {
            return new IccCertificate(pk_certificate, pkc_remainder, pk_exponent, iccData, issuer_pk_modulus_len, sdk, hashEngine);
        } catch (Exception e) {
            return null;
        }
    }

}
