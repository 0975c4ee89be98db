package com.zaldanix.signeddata;

import com.zaldanix.dynamicdata.DynamicData;

/** Signed dynamic application data that passed its checks, with the ICC dynamic data it holds. */
public interface SignedData {
    DynamicData getDynamicData();
}
