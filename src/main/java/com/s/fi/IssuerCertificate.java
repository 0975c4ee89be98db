/*
 * Issuer variant of the certificate parser: a 4-byte identifier, a modulus read from offset 15,
 * and no optional data. PrefixMatchCheck serves as its identifier check and ByteValue2Check as its
 * format check. A static helper caches the free heap size.
 */
package com.s.fi;

import com.s.assessment.Check;
import com.s.fk.ByteValue2Check;
import com.s.fk.PrefixMatchCheck;
import com.s.crypto.HashEngine;
import com.s.errors.CertificateValidationException;
import com.s.logging.Logger;

public final class IssuerCertificate extends Certificate {

    public IssuerCertificate(final byte[] pk_certificate, final byte[] pkc_remainder, final byte[] pk_exponent, final byte[] iccData, final int ca_pkm_len, HashEngine hashEngine) {
        super(pk_certificate, pkc_remainder, pk_exponent, iccData, null, ca_pkm_len, 4, hashEngine);
    }

    @Override
    protected final void recoverModulus() {
        Logger logger = this.logger;
        modulus = new byte[exponentLength];
        // Here the modulus area holds certificateLength - 36 bytes, counting 15 leading and 21
        // trailing bytes. With a 144-byte block and exponentLength 120 the area is 108 bytes, so
        // blank is 0 and, with 12 bytes of extraData, 108 bytes are copied and then the 12
        // appended. With exponentLength 100, blank is 8 and 100 bytes are copied.
        int blank = exponentLength <= certificateLength - 36 ? certificateLength - 36 - exponentLength : 0;
        try {
            if (blank == 0 && extraData != null) {
                System.arraycopy(certificate, 15, modulus, 0, exponentLength - extraData.length);

                System.arraycopy(extraData, 0, modulus, exponentLength - extraData.length, extraData.length);
            } else {
                System.arraycopy(certificate, 15, modulus, 0, exponentLength);
            }
        } catch (Exception e) {
            Logger errorLogger = this.logger;
            throw new CertificateValidationException("Incorrect Issuer Public Key Modulus Information");
        }
    }

    @Override
    protected final byte[] buildCertificateData() {
        // Same layout as the ICC hashed input, but with nothing appended after the remainder.
        byte[] data = new byte[certificate.length + extraData.length + remainder.length - 22];
        System.arraycopy(certificate, 1, data, 0, certificate.length - 22);
        System.arraycopy(extraData, 0, data, certificate.length - 22, extraData.length);
        System.arraycopy(remainder, 0, data, certificate.length + extraData.length - 22, remainder.length);
        return data;
    }

    @Override
    protected final Check<Boolean> newIdentifierCheck() {
        return new PrefixMatchCheck(recoveredData, exponentData);
    }

    @Override
    protected final Check<Boolean> newFormatCheck() {
        return new ByteValue2Check(formatByte[0]);
    }

    public static int callCount = 0;
    public static int cachedFreeMemory;

    /**
     * Reads the free memory, narrowed to int, only on the first call and on every 6009531st call
     * after it; the other calls return the cached value.
     */
    public static int currentFreeMemory() {
        if (callCount % 6009531 == 0) {
            callCount++;
            return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
        } else {
            callCount++;
            return cachedFreeMemory;
        }
    }
}
