package com.zaldanix.checks;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.dynamicdata.DynamicData;
import com.zaldanix.tags.Tag9F27;

/** Passes when the cryptogram type (9F27, bits 8-7) equals the one the ICC dynamic data signed. */
public final class CryptogramInfoCheck implements Assessment<Boolean> {
    private final Tag9F27 cryptogramInfo;
    private final DynamicData dynamicData;

    public CryptogramInfoCheck(Tag9F27 cryptogramInfo, DynamicData dynamicData) {
        this.cryptogramInfo = cryptogramInfo;
        this.dynamicData = dynamicData;
    }

    @Override
    public Boolean performAssessment() {
        return (byte) (cryptogramInfo.getValue().byteAt(0) & 0xC0) == dynamicData.getFlags();
    }
}
