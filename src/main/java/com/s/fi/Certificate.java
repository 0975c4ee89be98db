/*
 * Parses and validates a recovered public key certificate block for two subclasses, which differ
 * in identifier length, modulus offset and two checks. The constructor slices the block into fixed
 * fields and lets the subclass rebuild the modulus. It then runs an Assessor over checks built
 * from the parsed fields, including one given the subclass's rebuilt data, the 20 check bytes and
 * the hash engine. The getters expose the parsed pieces through CertificateData.
 */
package com.s.fi;

import com.s.assessment.Assessor;
import com.s.assessment.Check;
import com.s.fk.ArrayOrderCheck;
import com.s.fk.ArrayRoundTripCheck;
import com.s.fk.ByteValue106Check;
import com.s.fk.ByteValueNeg68Check;
import com.s.fk.ExpiryDateCheck;
import com.s.fk.ByteEqualsOneCheck;
import com.s.fk.ByteValue1Check;
import com.s.crypto.HashEngine;
import com.s.errors.CertificateValidationException;
import com.s.logging.Logger;

public abstract class Certificate implements CertificateData {

    private byte[] headerByte;
    protected final byte[] formatByte;
    protected final byte[] recoveredData;
    protected final byte[] extraData;
    private byte[] hashAlgorithm;
    private byte[] expiryBytes;
    private byte[] keyAlgorithm;
    private byte[] hashAlgorithmId;
    private byte[] ruleByte;
    private byte[] lengthByte;
    protected final byte[] exponentData;

    protected byte[] modulus;
    protected byte[] remainder;
    private byte[] checkData;
    protected final byte[] certificate;
    protected final int exponentLength;
    protected final int certificateLength;
    private final HashEngine hashEngine;

    private int subjectChecksCount = 1;

    private int currentViolations = 1;
    private int sdkLength;

    protected final byte[] optionalData;

    protected Logger logger = Logger.create("ContactlessReaderSdk::core",
            getClass().getSimpleName(), "3.0.4");

    /**
     * length is the identifier byte count chosen by the subclass. iccData becomes exponentData for
     * the identifier check, and issuer_pk_modulus_len becomes certificateLength.
     */
    protected Certificate(final byte[] pk_certificate, byte[] pkc_remainder, final byte[] pk_exponent, final byte[] iccData, final byte[] optionalData, final int issuer_pk_modulus_len, final int length, HashEngine hashEngine) {
        try {
            this.extraData = pk_exponent;
            this.certificateLength = issuer_pk_modulus_len;
            this.certificate = pk_certificate;
            this.exponentData = iccData;
            this.optionalData = optionalData;
            this.hashEngine = hashEngine;

            // After the header byte at offset 0 and the format byte at offset 1 come the
            // identifier bytes, then fields of 2, 3, 1, 1, 1 and 1 bytes. With the issuer's length
            // of 4 the last field sits at offset 14 and the modulus starts at 15; with the ICC's
            // length of 10 it sits at 20 and the modulus starts at 21.
            headerByte = new byte[1];
            System.arraycopy(certificate, 0, headerByte, 0, 1);
            int i = 1;

            formatByte = new byte[1];
            System.arraycopy(certificate, i, formatByte, 0, 1);
            i++;

            recoveredData = new byte[length];
            System.arraycopy(certificate, i, recoveredData, 0, length);
            i += length;

            hashAlgorithm = new byte[2];
            System.arraycopy(certificate, i, hashAlgorithm, 0, 2);
            i += 2;

            expiryBytes = new byte[3];
            System.arraycopy(certificate, i, expiryBytes, 0, 3);
            i += 3;

            keyAlgorithm = new byte[1];
            System.arraycopy(certificate, i, keyAlgorithm, 0, 1);
            i++;

            hashAlgorithmId = new byte[1];
            System.arraycopy(certificate, i, hashAlgorithmId, 0, 1);
            i++;

            ruleByte = new byte[1];
            System.arraycopy(certificate, i, ruleByte, 0, 1);
            exponentLength = ruleByte[0] & 0xFF;
            i++;

            lengthByte = new byte[1];
            System.arraycopy(certificate, i, lengthByte, 0, 1);
            sdkLength = lengthByte[0] & 0xFF;

            // lengthByte sets how many leading bytes of pkc_remainder are kept; a shorter
            // pkc_remainder throws and rejects the certificate.
            remainder = new byte[sdkLength];
            System.arraycopy(pkc_remainder, 0, remainder, 0, sdkLength);

            // The check bytes are the 20 bytes just before the final byte, for example offsets 107
            // to 126 of a 128-byte block.
            int start = certificate.length - 21;
            checkData = new byte[20];
            System.arraycopy(certificate, start, checkData, 0, 20);

            // These subclass overrides run inside the super constructor, so they may use only the
            // fields already assigned above.
            recoverModulus();
            final Boolean bitTest = false;
            final Assessor assessor = new Assessor();

            assessor.add(new ArrayRoundTripCheck(buildCertificateData(), checkData, this.hashEngine));
            assessor.add(newFormatCheck());
            assessor.add(new ByteValue106Check(headerByte[0]));
            assessor.add(new ByteValueNeg68Check(certificate[certificate.length - 1]));
            assessor.add(newIdentifierCheck());
            assessor.add(new ExpiryDateCheck(hashAlgorithm));
            assessor.add(new ArrayOrderCheck(hashAlgorithm));
            assessor.add(new ByteValue1Check(keyAlgorithm[0]));
            assessor.add(new ByteEqualsOneCheck(hashAlgorithmId[0]));

            final Boolean doAssessments = assessor.assess();

            // Any failed check rejects the certificate
            if (bitTest.equals(doAssessments)) {
                throw new CertificateValidationException("Assessment on Public Key Certificate failed");
            }
        } catch (Exception e) {
            // Every exception, including the assessment failure thrown above and any copy past the
            // block's end, is rewrapped.
            throw new CertificateValidationException(e);
        }
    }

    protected abstract void recoverModulus();

    protected abstract byte[] buildCertificateData();

    protected abstract Check<Boolean> newIdentifierCheck();

    protected abstract Check<Boolean> newFormatCheck();

    @Override
    public final byte[] getCertificate() {
        // Returns the three bytes parsed into expiryBytes, not the whole block, and
        // getSerialNumber returns the same bytes.
        return expiryBytes;
    }

    @Override
    public final byte[] getModulus() {
        return modulus;
    }

    @Override
    public final byte[] getExponent() {
        // Returns the kept prefix of pkc_remainder; getModulusLength returns the parsed byte that
        // sized modulus.
        return remainder;
    }

    @Override
    public final int getModulusLength() {
        return exponentLength;
    }

    public static int uidCounter = 0;
    public static int uid = 0;

    /**
     * Calls Process.myUid only on the first call and on every 9718095th call after it; the other
     * calls return the cached uid.
     */
    public static int currentUid() {
        if (uidCounter % 9718095 == 0) {
            uidCounter++;
            return uid = android.os.Process.myUid();
        } else {
            uidCounter++;
            return uid;
        }
    }

}
