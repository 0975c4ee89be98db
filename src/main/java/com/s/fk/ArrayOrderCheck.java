package com.s.fk;

import com.zaldanix.assessment.Assessment;
import com.s.util.DateUtil;

/**
 * Compares the first two bytes of an input array, in swapped order, against
 * the current date bytes.
 */
public final class ArrayOrderCheck implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

	private byte[] data;
	
	@Override
	public final Object performAssessment() {
		return check();
	}
    
    public ArrayOrderCheck(byte[] data) {
    	this.data = data;
    }

    /**
     * Performs the validation of the byte array order against the current date bytes.
     *
     * @return true if the order of the byte array is correct, false otherwise.
     */
    private Boolean check() {
        // Any exception yields false, the same as an out-of-order result. For example, either
        // array holding fewer than two bytes makes the indexing throw.
        try {
            if (isOutOfOrder(data)) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    
    /**
     * Checks if the given byte array lies before the current date bytes.
     * data[1] is compared with the first reference byte, then data[0] with the second.
     *
     * @param data the byte array to check for ordering.
     * @return true if the data is out of order, false otherwise.
     * @throws Exception if any error occurs during the conversion or logical checks.
     */
    private boolean isOutOfOrder(byte[] data) throws Exception {
        // Bytes compare as signed values, so 0x80 and above sort below 0x00. Example: take
        // reference {0x25, 0x06} and data {0x05, 0x25}. data[1] equals the first reference byte,
        // and 0x05 is below 0x06, so the data is out of order.
        byte[] referenceData = DateUtil.today();  // reference sequence

        com.zaldanix.util.Hex.of(referenceData).asString();
        com.zaldanix.util.Hex.of(data).asString();

        // ---- Check first digits ----
        if (referenceData[0] > data[1]) {
            return true;
        }
        if (referenceData[0] == data[1] && referenceData[1] > data[0]) {
            return true;
        }

        // ---- If all checks pass, return false (no issue)
        return false;
    }
}
