package com.s.p

import com.galvevik.common.Clearable
import com.gardatia.application.CardApplicationList

/** The proprietary template of a PPSE reply: its issuer discretionary data read as the directory, if present. */
class SdkContext(@JvmField val applicationList: CardApplicationList?) : Clearable {
    override fun clear() {
        applicationList?.clear()
    }
}
