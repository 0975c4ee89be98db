package com.talrolio.mpos.sdk.cardreader.config

/** The EMV terminal type (tag 9F35), such as 0x22 for an attended merchant terminal. */
data class TerminalType(val code: Int) {
    /** The type as the one byte of its data object. */
    val emvValue: ByteArray get() = byteArrayOf(code.toByte())
}
