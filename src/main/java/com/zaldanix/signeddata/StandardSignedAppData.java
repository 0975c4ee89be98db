package com.zaldanix.signeddata;

import com.zaldanix.crypto.IcpkManager;
import com.zaldanix.dynamicdata.IccDynamicData;

/** Signed dynamic application data whose ICC dynamic data has the base layout. */
public final class StandardSignedAppData extends SignedAppDataVerifier {
    public StandardSignedAppData(byte[] recovered, byte[] terminalData, IcpkManager keyManager) {
        super(recovered, terminalData, keyManager);
        dynamicData = new IccDynamicData(iccDynamicData);
    }
}
