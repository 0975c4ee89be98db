/*
 * Reads the first byte of a card data array into named flags for bits five to eight, derives the
 * four combinations of the seventh and eighth bits, and adds a test for both the fifth and sixth
 * bits being clear.
 */
package com.lorlatec.carddata;

import com.s.dn.ByteFlagSet;
import com.s.ds.ByteInfoBase;

public final class CapabilityFlags extends ByteInfoBase {
    /**
     * Field initialisers run after super(bArr, 1) has filled the byte info list, and each later
     * field reads the one above it, so the declaration order must stay as it is.
     */
    private final ByteFlagSet byteInfo = (ByteFlagSet) getByteInfoList().get(0);

    private final boolean fifthFlag = this.byteInfo.isSet(ByteFlagSet.Bit.FIFTH);
    private final boolean sixthFlag = this.byteInfo.isSet(ByteFlagSet.Bit.SIXTH);
    private final boolean seventhFlag = this.byteInfo.isSet(ByteFlagSet.Bit.SEVENTH);
    private final boolean eighthFlag = this.byteInfo.isSet(ByteFlagSet.Bit.EIGHTH);
    private final boolean seventhAndEighth = this.seventhFlag && this.eighthFlag;
    /**
     * For any byte exactly one of seventhAndEighth, onlyEighth, onlySeventh and
     * neitherSeventhNorEighth is true; for example, seventh set and eighth clear makes only
     * onlySeventh true.
     */
    public final boolean onlyEighth = !this.seventhFlag && this.eighthFlag;
    public final boolean onlySeventh = this.seventhFlag && !this.eighthFlag;
    public final boolean neitherSeventhNorEighth = !this.seventhFlag && !this.eighthFlag;
    private final boolean neitherFifthNorSixth = !this.fifthFlag && !this.sixthFlag;

    public CapabilityFlags(byte[] bArr) {
        super(bArr, 1);
    }
}
