/*
 * Accepts a byte array when its hex text goes through the MMYY date check without throwing; any
 * exception on the way gives false.
 */
package com.s.fk;

import com.zaldanix.assessment.Assessment;
import com.s.util.DateUtil;

/**
 * Verifies that the given bytes, rendered as a hex string, parse as an MMYY date.
 */
public final class ExpiryDateCheck implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private byte[] data;

	@Override
	public final Object performAssessment() {
		return check();
	}
    

    public ExpiryDateCheck(byte[] field48) {
    	this.data = field48;
    }
    
    
    private Boolean check() {
        try {
            com.zaldanix.util.Hex.of(data).asString();
            String expiryDateStr = com.zaldanix.util.Hex.of(data).asString();
            // The returned value is not read, so the outcome rests only on whether this call, or
            // the hex conversion before it, throws.
            DateUtil.isValidDateString(expiryDateStr, DateUtil.DatePattern.MMYY);
        } catch (Exception e) {
            return false;
        }

        // Reached only when no step threw.
        return true;
    }
}
