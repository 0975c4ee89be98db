package com.s.fk;

import com.zaldanix.assessment.Assessment;

/**
 * Issues a comparison check where the function validates that the value passed matches 1.
 */
public final class ByteEqualsOneCheck implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

	private byte value;
	
    @Override
    public final Object performAssessment() {
        return check();
    }
    
	public ByteEqualsOneCheck(byte value) {
		this.value = value;
	}

	/**
	 * Same rule as ByteValue1Check: only byte 0x01 passes, and zero or any other value yields
	 * false.
	 */
	private Boolean check() {
		if (value != 0x01) {
			return false;
		}
		return true;
	}
}
