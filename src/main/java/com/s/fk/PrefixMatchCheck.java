package com.s.fk;

import com.zaldanix.assessment.Assessment;

/**
 * Compares the hex strings of two arrays, case-insensitively, up to the first 'F'
 * of the first string (or its whole length if it has none).
 */
public final class PrefixMatchCheck implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private final byte[] len1;
    private final byte[] origin;


	@Override
	public final Object performAssessment() {
    	return compare();
    }
    
    public PrefixMatchCheck(byte[] len1, byte[] origin) {
    	this.len1 = len1;
        this.origin = origin;        
    }

    /**
     * Compares the two hex strings up to the first 'F' of the first one.
     *
     * @return true if the compared prefixes match, false otherwise.
     */
    private Boolean compare() {
        String first = com.zaldanix.util.Hex.of(len1).asString();
        String second = com.zaldanix.util.Hex.of(origin).asString();
        // The cut-off comes from the first string only and matches uppercase 'F' alone. Example:
        // "4761F0" compares the first four characters. A second string shorter than the cut-off
        // makes substring throw.
        int endIndex = first.indexOf('F') >= 0 ? first.indexOf('F') : first.length();
        return first.substring(0, endIndex).equalsIgnoreCase(second.substring(0, endIndex));
    }
}
