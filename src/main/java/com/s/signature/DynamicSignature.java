package com.s.signature;

import java.util.Arrays;

/** Signed dynamic application data as recovered, with its ICC dynamic data. */
public final class DynamicSignature {
    private final IccDynamicData iccDynamicData;

    public DynamicSignature(byte[] iccDynamicData) {
        this.iccDynamicData = new IccDynamicData(iccDynamicData);
    }

    public IccDynamicData getIccDynamicData() {
        return iccDynamicData;
    }

    /**
     * ICC dynamic data of combined data authentication (EMV Book 2): the ICC dynamic number with its
     * length byte, the cryptogram information data, then the application cryptogram (8 bytes).
     */
    public static final class IccDynamicData {
        private final byte[] iccDynamicNumber;
        private final byte[] applicationCryptogram;

        IccDynamicData(byte[] data) {
            int length = data[0] & 0xFF;
            iccDynamicNumber = Arrays.copyOfRange(data, 1, 1 + length);
            applicationCryptogram = Arrays.copyOfRange(data, 2 + length, 10 + length);
        }

        public byte[] getIccDynamicNumber() {
            return iccDynamicNumber;
        }

        public byte[] getApplicationCryptogram() {
            return applicationCryptogram;
        }
    }
}
