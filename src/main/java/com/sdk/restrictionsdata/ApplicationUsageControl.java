/*
 * Decodes the two bytes of the card's application usage control into boolean flags. The
 * constructor passes the TLV content and a length of 2 to ByteInfoBase. The instance initializer
 * then reads all eight bits of the first byte and the top two bits of the second byte from the
 * parsed byte list.
 */
package com.sdk.restrictionsdata;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ds.ByteInfoBase;
import com.s.dn.ByteFlagSet;

public final class ApplicationUsageControl extends ByteInfoBase {
    /**
     * Position of the second byte in the byte list.
     */
    private final int sdkIndex = 1;

    public final boolean sixthFlag;
    public final boolean firstFlag;

    public final boolean secondByteSeventhFlag;
    private final boolean secondFlag;
    public final boolean fifthFlag;
    public  final boolean fourthFlag;
    /**
     * Never assigned, so it stays 0 and points at the first byte when the initializer runs.
     */
    private int index;
    public final boolean thirdFlag;
    private final boolean strictMode;
    public final boolean secondByteEighthFlag;
    private final boolean seventhFlag;
    {

        // Instance initializers run after super(bArr, 2) returns, so getByteInfoList is already
        // filled when these reads happen; the first eight reads use byte 0 and the last two use
        // byte 1.
        this.strictMode = ((ByteFlagSet) this.getByteInfoList().get(this.index)).isSet(ByteFlagSet.Bit.EIGHTH);
        this.seventhFlag = ((ByteFlagSet) this.getByteInfoList().get(this.index)).isSet(ByteFlagSet.Bit.SEVENTH);
        this.sixthFlag = ((ByteFlagSet) this.getByteInfoList().get(this.index)).isSet(ByteFlagSet.Bit.SIXTH);
        this.fifthFlag = ((ByteFlagSet) this.getByteInfoList().get(this.index)).isSet(ByteFlagSet.Bit.FIFTH);
        this.fourthFlag = ((ByteFlagSet) this.getByteInfoList().get(this.index)).isSet(ByteFlagSet.Bit.FOURTH);
        this.thirdFlag = ((ByteFlagSet) this.getByteInfoList().get(this.index)).isSet(ByteFlagSet.Bit.THIRD);
        this.secondFlag = ((ByteFlagSet) this.getByteInfoList().get(this.index)).isSet(ByteFlagSet.Bit.SECOND);
        this.firstFlag = ((ByteFlagSet) this.getByteInfoList().get(this.index)).isSet(ByteFlagSet.Bit.FIRST);
        this.secondByteEighthFlag = ((ByteFlagSet) this.getByteInfoList().get(this.sdkIndex)).isSet(ByteFlagSet.Bit.EIGHTH);
        this.secondByteSeventhFlag = ((ByteFlagSet) this.getByteInfoList().get(this.sdkIndex)).isSet(ByteFlagSet.Bit.SEVENTH);
    }

    public ApplicationUsageControl(Tlv tlv) {
        // A missing TLV, or a TLV with null content, is passed on as null; how an absent value is
        // handled is left to ByteInfoBase.
        this(tlv != null ? tlv.getContent() : null);
    }

    private ApplicationUsageControl(byte[] bArr) {
        super(bArr, 2);
    }
}
