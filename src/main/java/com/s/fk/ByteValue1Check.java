package com.s.fk;

import com.zaldanix.assessment.Assessment;

/**
 * Evaluates the provided numeric code to see if it matches the expected value of 1.
 */
public final class ByteValue1Check implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private byte value;
    
    @Override
    public final Object performAssessment() {
        return checkCode();
    }
    
	public ByteValue1Check(byte code) {
		this.value = code;
	}

	/**
	 * Passes only for byte 0x01; any other value, including zero or a negative byte, yields false.
	 */
	private Boolean checkCode() {
		if (value != 0x01) {
			return false;
		}
		return true;
	}
}
