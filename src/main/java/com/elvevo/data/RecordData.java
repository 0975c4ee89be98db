package com.elvevo.data;

import com.zaldanix.tags.InterchangeProfile;

/** Application Interchange Profile (82) as the reader's handlers read it. */
public class RecordData extends InterchangeProfile {
    public RecordData(byte[] value) {
        super(value);
    }
}
