package com.talrolio.mpos.sdk.card.apdu.base

import com.s.dq.ByteArrayUtils

/** Request data given as bytes. */
class ByteCommandData(data: ByteArray) : RequestData<ByteArray>(data) {
    override fun toByteArray(): ByteArray = data
}

/** Request data given as text, such as a directory name to select; sent as its ASCII bytes. */
class StringCommandData(data: String) : RequestData<String>(data) {
    override fun toByteArray(): ByteArray = data.toByteArray(Charsets.US_ASCII)
}

/** Hex rendering of request data. */
object Conversions {
    @JvmStatic
    fun toHexString(data: RequestData<*>): String = ByteArrayUtils.toHexString(data.toByteArray())
}
