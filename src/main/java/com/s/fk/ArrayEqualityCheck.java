package com.s.fk;

import com.zaldanix.assessment.Assessment;

import java.util.Arrays;

/**
 * Checks that two byte arrays have equal contents.
 */
public final class ArrayEqualityCheck implements Assessment {

	private final com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private final byte[] aid;
    private final byte[] source;
    
	@Override
	public final Object performAssessment() {
		return check();
	}
	
    public ArrayEqualityCheck(byte[] aid, byte[] source) {
    	this.aid = aid;
        this.source = source;
    }

    /**
     * Executes a primitive byte-level comparison test.
     *
     * @return TRUE if the buffers are matching, otherwise FALSE.
     */
    private Boolean check() {
        com.zaldanix.util.Hex.of(aid).asString();

        com.zaldanix.util.Hex.of(source).asString();
        
        // Arrays.equals needs equal lengths and equal bytes at every index. Two null arrays count
        // as equal; one null against a non-null does not.
        if (!Arrays.equals(aid, source)) return false;
        return true;
    }
}
