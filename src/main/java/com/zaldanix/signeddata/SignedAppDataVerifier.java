/*
 * Takes a recovered signature block and a second input, copies the header bytes, the dynamic data
 * and the hash out of the block, and rebuilds the hashed input from both arrays. An Assessor then
 * runs the hash check and four single-byte checks; the constructor either finishes with every
 * final field set or throws a ReaderException.
 */
package com.zaldanix.signeddata;

import com.s.fk.ArrayRoundTripCheck;
import com.s.fk.ByteValue106Check;
import com.s.fk.ByteValue1Check;
import com.s.fk.ByteValue5Check;
import com.s.fk.ByteValueNeg68Check;
import com.zaldanix.crypto.IcpkManager;
import com.zaldanix.dynamicdata.DynamicData;
import com.zaldanix.exceptions.ReaderException;
import com.zaldanix.logging.Telemetry;
import com.s.assessment.Assessor;

/**
 * Splits a recovered block. Byte 0 is the header (0x6A), byte 1 the signed data format (0x05),
 * byte 2 the hash algorithm (0x01) and byte 3 the length N, followed by N bytes of ICC dynamic
 * data. The block ends with a 20-byte hash and one final byte. Construction fails unless every check passes.
 */
public class SignedAppDataVerifier implements SignedData {

    private final int zeroIndex = 0, oneIndex = 1, twoIndex = 2,
            threeIndex = 3, fourIndex = 4;

    private final int formatLength = 1;
    private final int hashAlgorithmLength = 1;
    private final int dataAlgorithmLength = 1;
    private final int lengthFieldLength = 1;
    private final int signedDataOffset = 1;

    private byte[] signature;

    private byte[] dynamicInput;

    /**
     * These four one-byte fields hold block positions 0, 1, 2 and 3 in that order, so
     * hashAlgorithm holds byte 1 and dataAlgorithm byte 2 whatever their names say.
     */
    private final byte[] certificateFormat;
    private final byte[] hashAlgorithm;
    private final byte[] dataAlgorithm;
    private final byte[] dynamicDataLength;
    private final int dynamicDataSize;
    protected final byte[] iccDynamicData;
    private final byte[] hashResult;

    private IcpkManager icpkManager;

    protected DynamicData dynamicData;

    protected Telemetry logger = Telemetry.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");

    public SignedAppDataVerifier(byte[] DigitalSignature, byte[] DynamicNumAndDigitalDataOrTransResponse, IcpkManager keyManager) {

        try {

            this.signature = DigitalSignature;

            this.dynamicInput = DynamicNumAndDigitalDataOrTransResponse;

            this.icpkManager = keyManager;

            //reading certificate format
            certificateFormat = new byte[formatLength];
            System.arraycopy(signature, zeroIndex, certificateFormat, zeroIndex, formatLength);

            //reading the signed data format
            hashAlgorithm = new byte[hashAlgorithmLength];
            System.arraycopy(signature, oneIndex, hashAlgorithm, zeroIndex, hashAlgorithmLength);

            //reading the hash algorithm indicator
            dataAlgorithm = new byte[dataAlgorithmLength];
            System.arraycopy(signature, twoIndex, dataAlgorithm, zeroIndex, dataAlgorithmLength);

            //reading the icc dynamic data length
            dynamicDataLength = new byte[lengthFieldLength];
            System.arraycopy(signature, threeIndex, dynamicDataLength, zeroIndex, lengthFieldLength);
            // Masking with 0xFF reads the length byte as 0 to 255, so 0x80 gives 128 rather than
            // -128.
            dynamicDataSize = dynamicDataLength[0]
                    & 0xFF;

            // Only the four header bytes and the dynamic data are counted here; the hash and final
            // byte are not.
            if (signature.length < (dynamicDataSize + fourIndex)) {
                throw new ReaderException("Insufficient Data in Signed Dynamic Application Data");
            }

            //reading the icc dynamic data
            iccDynamicData = new byte[dynamicDataSize];
            System.arraycopy(signature, 4, iccDynamicData, zeroIndex, dynamicDataSize);

            if (signature.length > (dynamicDataSize + 25)) {
                int paddingLength = signature.length;
            }

            //reading the hash value
            hashResult = new byte[20];
            // The hash sits just before the last byte: in a 128-byte block it fills bytes 107 to
            // 126, and byte 127 is the final byte checked below.
            System.arraycopy(signature, signature.length - 21, hashResult, 0, 20);

            Assessor criteria = new Assessor();

            // The hashed input is the block without its first byte, hash and final byte, followed
            // by dynamicInput: a 128-byte block and a 4-byte input give 110 bytes, with block
            // bytes 1 to 106 at positions 0 to 105 and the input at 106 to 109.
            int dataLength = (signature.length + dynamicInput.length - 22);

            byte[] signedData = new byte[dataLength];

            System.arraycopy(signature, signedDataOffset, signedData, 0, signature.length - 22);

            System.arraycopy(dynamicInput, 0, signedData, dataLength - dynamicInput.length, dynamicInput.length);

            criteria.add(new ArrayRoundTripCheck(signedData, hashResult, icpkManager));

            byte priSeqNum = hashAlgorithm[0];

            criteria.add(new ByteValue5Check(priSeqNum));
            byte checkCertFmt = certificateFormat[0];

            criteria.add(new ByteValue106Check(checkCertFmt));

            byte idf = signature[(signature.length - 1)];

            criteria.add(new ByteValueNeg68Check(idf));

            byte keyAgreement = dataAlgorithm[0];

            criteria.add(new ByteValue1Check(keyAgreement));

            if (criteria.assess() == false) {
                throw new ReaderException("Assessment on Signed Dynamic App Data received from card failed");
            } else {
                return;
            }
        } catch (Exception e) {
            // Every failure, including the ReaderExceptions thrown above, leaves the constructor
            // wrapped in a new ReaderException.
            throw new ReaderException(e);
        }
    }

    @Override
    public final DynamicData getDynamicData() {
        return dynamicData;
    }
}
