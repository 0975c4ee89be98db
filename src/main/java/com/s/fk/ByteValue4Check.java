package com.s.fk;

import com.zaldanix.assessment.Assessment;

/**
 * Compares a provided single-byte identifier against the target reference scalar code of 4.
 */
public final class ByteValue4Check implements Assessment {

	private final com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private final byte value;

	@Override
	public final Object performAssessment() {
    	return check();
	}
    
    public ByteValue4Check(byte value) {
        this.value = value;
    }

    /**
     * Executes the logical scalar check operation.
     *
     * @return true if the byte matches the expected byte value (4), false otherwise.
     */
    private Boolean check() {
		// 0b100 is decimal 4. The byte is promoted to int for the comparison, so only the exact
		// byte 4 passes and other values yield false.
		if (value != 0b100) { 
			return false;
		}
		return true;
	}
}
