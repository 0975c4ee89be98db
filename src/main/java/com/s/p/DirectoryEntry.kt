/*
 * Groups one directory entry's TLVs with its card application; clear() wipes all four held
 * objects, delegating the application's TLVs to its own clear().
 */
package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.galvevik.common.Clearable

data class DirectoryEntry(
    val adfName: Tlv,
    val cardApplication: CardApplication,
    val kernelIdentifier: Tlv,
    val extendedSelection: Tlv,
    private val orderInData: Int
) : Clearable {
    override fun clear() {
        adfName.clear()

        cardApplication.clear()
        kernelIdentifier.clear()
        extendedSelection.clear()
    }
}
