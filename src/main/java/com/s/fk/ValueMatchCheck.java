/*
 * Compares a value read from a kernel state with one read from a reference state, returning the
 * result straight from performAssessment.
 */
package com.s.fk;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.kernel.KernelState;

/**
 * Checks whether the value reported by the kernel state equals the reference value.
 */
public final class ValueMatchCheck implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private KernelState source;
	private com.zaldanix.reference.ReferenceState other;
	
   @Override
   public final Object performAssessment() {
        source.getValue();
        other.getValue();
        // getValue is called again on each side for the comparison; nothing catches here, so a
        // null source or other ends in NullPointerException.
        return source.getValue() == other.getValue();
	   }

	
    /**
     * Both references are stored as given and are read only when performAssessment runs.
     */
    public ValueMatchCheck(KernelState source, com.zaldanix.reference.ReferenceState other) {
    	this.source = source;
    	this.other = other;
    }
}
