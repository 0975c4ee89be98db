package com.s.fk;

import com.zaldanix.assessment.Assessment;

/**
 * Compares the provided byte value against the reference byte value of 5.
 */
public final class ByteValue5Check implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

	private byte value;
	
	@Override
	public final Object performAssessment() {
		return check();
	}
	
	public ByteValue5Check(byte value) {
		this.value = value;
	}

	/**
	 * Executes a primitive byte-level comparison test.
	 * 
	 * @return TRUE if the input equals binary 5, otherwise FALSE.
	 */
	private Boolean check() {
		// 0b0101 is decimal 5. The byte is widened to int before comparing, so only the byte value
		// 5 passes.
		if (value != 0b0101) {
			return false;
		}
		return true;
	}
}
