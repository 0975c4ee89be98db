package com.s.fk;

import com.zaldanix.assessment.Assessment;

/**
 * Validates if the provided byte value equals the expected decimal value of 106.
 */
public final class ByteValue106Check implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private byte code;

    @Override
    public final Object performAssessment() {
        return check();
    }
    
    public ByteValue106Check(byte code) {
	this.code = code;
}

/**
 * Returns a boxed Boolean so performAssessment can hand it out as Object; 0b01101010 is decimal
 * 106, or 0x6A.
 */
private Boolean check() {
	if (code != 0b01101010) {
		return false;
	}
	return true;
}
}
