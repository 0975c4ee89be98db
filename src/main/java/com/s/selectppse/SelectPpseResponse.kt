package com.s.selectppse

/** The card's answer to a SELECT: the response data and the status word. */
class SelectPpseResponse(val data: ByteArray, val statusWord: Int) {
    val isSuccessful: Boolean get() = statusWord == 0x9000

    /** The answer itself, as the selection keeps it. */
    val response: SelectPpseResponse get() = this

    companion object {
        /** Splits a response APDU into its data and its status word. */
        @JvmStatic
        fun of(apdu: ByteArray): SelectPpseResponse {
            if (apdu.size < 2) return SelectPpseResponse(ByteArray(0), 0)
            val sw = ((apdu[apdu.size - 2].toInt() and 0xFF) shl 8) or (apdu[apdu.size - 1].toInt() and 0xFF)
            return SelectPpseResponse(apdu.copyOf(apdu.size - 2), sw)
        }
    }
}
