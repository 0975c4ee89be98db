package com.zaldanix.signeddata;

import com.zaldanix.crypto.IcpkManager;
import com.zaldanix.dynamicdata.ExtendedIccDynamicData;

/** Signed dynamic application data whose ICC dynamic data has the extended layout. */
public final class ExtendedSignedAppData extends SignedAppDataVerifier {
    public ExtendedSignedAppData(byte[] recovered, byte[] terminalData, IcpkManager keyManager) {
        super(recovered, terminalData, keyManager);
        dynamicData = new ExtendedIccDynamicData(iccDynamicData);
    }
}
