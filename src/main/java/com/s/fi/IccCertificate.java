/*
 * ICC variant of the certificate parser: a 10-byte identifier, a modulus read from offset 21, and
 * optional data appended to the hashed input. ArrayEqualityCheck serves as its identifier check
 * and ByteValue4Check as its format check.
 */
package com.s.fi;

import com.s.assessment.Check;
import com.s.fk.ArrayEqualityCheck;
import com.s.fk.ByteValue4Check;
import com.s.crypto.HashEngine;
import com.s.errors.CertificateValidationException;
import com.s.logging.Logger;
import com.s.util.Bytes;

public final class IccCertificate extends Certificate {

    public IccCertificate(final byte[] pk_certificate, final byte[] pkc_remainder, final byte[] pk_exponent, final byte[] iccData, final int issuer_pk_modulus_len, final byte[] sdk, HashEngine hashEngine) {
        super(pk_certificate, pkc_remainder, pk_exponent, iccData, sdk, issuer_pk_modulus_len, 10, hashEngine);
    }

    @Override
    protected final void recoverModulus() {
        Logger logger = this.logger;
        modulus = new byte[exponentLength];
        // The modulus area runs from offset 21 to the 21 trailing bytes, so it holds
        // certificateLength - 42 bytes. With a 128-byte block and exponentLength 100 the area is
        // 86 bytes, so blank is 0 and, with 14 bytes of extraData, 86 bytes are copied and then
        // the 14 appended. With exponentLength 80, blank is 6 and only 80 bytes are copied. Any
        // out-of-range copy is rethrown as a validation error.
        int blank = exponentLength <= certificateLength - 42 ? certificateLength - 42 - exponentLength : 0;
        try {
            if (blank == 0 && extraData != null) {
                System.arraycopy(certificate, 21, modulus, 0, exponentLength - extraData.length);
                System.arraycopy(extraData, 0, modulus, exponentLength - extraData.length, extraData.length);
            } else {
                System.arraycopy(certificate, 21, modulus, 0, exponentLength);
            }
        } catch (Exception e) {
            Logger errorLogger = this.logger;
            throw new CertificateValidationException("Incorrect ICC Public Key Modulus Information");
        }
    }

    @Override
    protected final byte[] buildCertificateData() {
        // The hashed input is the block without its header byte and its last 21 bytes, then
        // extraData, remainder and any optional data. For example, a 128-byte block with 14 extra,
        // 3 remainder and 5 optional bytes gives 106 + 14 + 3 + 5 = 128 bytes.
        int baseLength = certificate.length + extraData.length + remainder.length - 22;
        byte[] data = new byte[optionalData != null ? baseLength + optionalData.length : baseLength];
        System.arraycopy(certificate, 1, data, 0, certificate.length - 22);
        System.arraycopy(extraData, 0, data, certificate.length - 22, extraData.length);
        Logger extraLogger = this.logger;
        Bytes.wrap(extraData).toHexString();
        System.arraycopy(remainder, 0, data, certificate.length + extraData.length - 22, remainder.length);
        Logger remainderLogger = this.logger;
        Bytes.wrap(remainder).toHexString();
        Logger dataLogger = this.logger;
        Bytes.wrap(data).toHexString();
        if (optionalData != null) {
            System.arraycopy(optionalData, 0, data, certificate.length + extraData.length + remainder.length - 22, optionalData.length);
        }
        Logger resultLogger = this.logger;
        Bytes.wrap(data).toHexString();
        return data;
    }

    @Override
    protected final Check<Boolean> newIdentifierCheck() {
        return new ArrayEqualityCheck(recoveredData, exponentData);
    }

    @Override
    protected final Check<Boolean> newFormatCheck() {
        return new ByteValue4Check(formatByte[0]);
    }
}
