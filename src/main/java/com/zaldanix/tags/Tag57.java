package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;
import com.zaldanix.tlv.Parser;

/** Track 2 Equivalent Data (57), with the relay resistance values handed to it in the extended mode. */
public class Tag57 extends TerminalProfile2 {
    public Parser keyIndex;
    public ByteArray cvmValue;
    public int counter;
    public int entropyByte;
    public int processingTime;

    public Tag57(byte[] value) {
        super(0x57, ByteArray.wrap(value), null);
    }

    /** Keeps the values handed on. */
    public void update(Parser keyIndex, ByteArray cvmValue, int counter, int entropyByte, int processingTime) {
        this.keyIndex = keyIndex;
        this.cvmValue = cvmValue;
        this.counter = counter;
        this.entropyByte = entropyByte;
        this.processingTime = processingTime;
    }
}
