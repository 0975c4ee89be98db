package com.s.fk;

import com.zaldanix.assessment.Assessment;

/**
 * Checks for a direct byte match between the tested argument and an integer code representing value 2.
 */
public final class ByteValue2Check implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

	private byte value;
	
   @Override
    public final Object performAssessment() {
        return check();
    }

	public ByteValue2Check(byte value) {
		this.value = value;
	}

	/**
	 * 0b010 is binary for decimal 2. The leading zero is only a digit, not an octal marker, so
	 * exactly byte 2 passes.
	 */
	private Boolean check() {
		if (value != 0b010) { 
			return false;
		}
		return true;
	}
}
