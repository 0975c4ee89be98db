package com.s.fk;

import com.zaldanix.assessment.Assessment;

import java.util.Arrays;

/**
 * This class compares five reference values with the values stored under
 * tags DF8301 to DF8305 (the first from the first store, the rest from the second)
 * and verifies whether each pair matches.
 */
public final class FiveFieldComparator implements Assessment {

	private com.zaldanix.logging.Telemetry telemetry = com.zaldanix.logging.Telemetry.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

	private com.zaldanix.tlv.TagStore first;
    private com.zaldanix.tlv.TagStore second;
    private com.zaldanix.reference.ReferenceTags extractor;
    
    @Override
    public final Object performAssessment() {
        return compare();
    }
    
    
    public FiveFieldComparator(com.zaldanix.tlv.TagStore first, com.zaldanix.tlv.TagStore second, com.zaldanix.reference.ReferenceTags extractor) {
        this.first = first;
        this.second = second;
        this.extractor = extractor;
    }

    /**
     * Compares the five reference values with the stored tag values.
     *
     * @return true if all five values match, false otherwise.
     */
    private Boolean compare() {
    	  byte[] f48 = extractor.valueDF8301();
    	  byte[] f55 = extractor.valueDF8302();
    	  byte[] f56 = extractor.valueDF8303();
    	  byte[] f60 = extractor.valueDF8304();
    	  byte[] f63 = extractor.valueDF8305();
    	  
    	  com.zaldanix.util.Hex.of(f48).asString();
    	  com.zaldanix.util.Hex.of(f55).asString();
    	  com.zaldanix.util.Hex.of(f56).asString();
    	  com.zaldanix.util.Hex.of(f60).asString();
    	  com.zaldanix.util.Hex.of(f63).asString();
    	  
    	  // The decimal tags are the hex tags named by the extractor. 0xDF8301 is 14648065, and
    	  // each following tag adds one, up to 14648069 for DF8305. Only DF8301 is read from the
    	  // first store.
    	  byte[] r48 = first.get(14648065).value().bytes();
    	  byte[] r55 = second.get(14648066).value().bytes();
    	  byte[] r56 = second.get(14648067).value().bytes();
    	  byte[] r60 = second.get(14648068).value().bytes();
    	  byte[] r63 = second.get(14648069).value().bytes();
    	  
    	  com.zaldanix.util.Hex.of(r48).asString();
    	  com.zaldanix.util.Hex.of(r55).asString();
    	  com.zaldanix.util.Hex.of(r56).asString();
    	  com.zaldanix.util.Hex.of(r60).asString();
    	  com.zaldanix.util.Hex.of(r63).asString();

    	  // All ten arrays are read before comparing, and nothing here catches exceptions. A
    	  // failing lookup therefore throws even when an earlier pair differs. Arrays.equals
    	  // treats two nulls as equal.
    	  return Arrays.equals(f48, r48)
    	      && Arrays.equals(f55, r55)
    	      && Arrays.equals(f56, r56)
    	      && Arrays.equals(f60, r60)
    	      && Arrays.equals(f63, r63);
    }
}
