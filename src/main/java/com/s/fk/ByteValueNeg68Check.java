/*
 * Holds a single byte and reports, as a Boolean from performAssessment, whether that byte equals
 * -68.
 */
package com.s.fk;

import com.zaldanix.assessment.Assessment;

/**
 * Compares the input byte value against the negative integer representation of -68.
 */
public final class ByteValueNeg68Check implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private byte value;
    
    @Override
    public final Object performAssessment() {
        return check();
    }
    
    public ByteValueNeg68Check(byte value) {
    	this.value = value;
	}

	private Boolean check() {
		// Both sides widen to int as signed values, so only the byte read as -68 passes; its
		// unsigned form 188 never appears here.
		if (value != (byte)-68) {
			return false;
		}
		return true;
	}
}
