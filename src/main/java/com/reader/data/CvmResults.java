/*
 * Holds three result bytes, zero at first, that set overwrites in place; setResult writes a method
 * code, a zero condition and a result code, so NO_CVM_REQUIRED with SUCCESSFUL gives 3F 00 02.
 */
package com.reader.data;

/** CVM Results (9F34): the CVM performed, its condition and its result. */
public final class CvmResults extends DataObject {
    public enum Method {
        CDCVM((byte) 0x01),
        NO_CVM_REQUIRED((byte) 0x3F);

        private final byte code;

        Method(byte code) {
            this.code = code;
        }
    }

    public enum Result {
        UNKNOWN((byte) 0x00),
        FAILED((byte) 0x01),
        SUCCESSFUL((byte) 0x02);

        private final byte code;

        Result(byte code) {
            this.code = code;
        }

        public byte code() {
            return code;
        }
    }

    public CvmResults() {
        // Fixed at three bytes, so the indexes that set writes always fit.
        super(0x9F34, new byte[3]);
    }

    public void set(byte cvmCode, byte condition, byte result) {
        bytes[0] = cvmCode;
        bytes[1] = condition;
        bytes[2] = result;
    }

    public void setResult(Method method, Result result) {
        set(method.code, (byte) 0x00, result.code);
    }
}
