package com.s.fk;

import com.zaldanix.assessment.Assessment;

import java.util.Arrays;

/**
 * Checks a transformer against a known sample.
 *
 * <p>
 * This class takes original and processed buffers alongside a transformer. It runs
 * the transformer on the source buffer and checks whether the output matches the expected sample.
 * </p>
 */
public final class ArrayRoundTripCheck implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    private byte[] original;
    private byte[] roundTripped;
    private com.zaldanix.transform.Transformer transformer;
    
   @Override
   public final Object performAssessment() {
	       return check();
	   }

	public ArrayRoundTripCheck(byte[] original, byte[] roundTripped, com.zaldanix.transform.Transformer transformer) {
	       this.original = original;
	       this.roundTripped = roundTripped;
	       this.transformer = transformer;
	   }

	/**
     * Executes a primitive byte-level comparison test.
     * 
     * <p>
     * The logic transforms the source buffer and compares the result with the provided
     * expected sample.
     * </p>
     *
     * @return TRUE if buffers are identical, otherwise FALSE.
     */
    private Boolean check() {
    	
        // Any exception, including a failure inside the transformer, yields false rather than
        // reaching the caller.
        try {
            com.zaldanix.util.Hex.of(roundTripped).asString();

            // The whole source buffer is transformed. The expected sample must match the output
            // byte for byte, length included.
            byte[] result = transformer.transform(original, original.length);
            com.zaldanix.util.Hex.of(result).asString();

            return Arrays.equals(roundTripped, result);
        } catch (Exception e) {
            return false;
        }
    }
}
