package com.talrolio.mpos.sdk.card.apdu.base

import com.support.bytes.ByteArrayConvertible

/** The four header bytes of a command APDU: class, instruction and the two parameters. */
class RequestHeader(val cla: Int, val ins: Int, val p1: Int, val p2: Int) : ByteArrayConvertible {
    override fun toByteArray(): ByteArray = byteArrayOf(cla.toByte(), ins.toByte(), p1.toByte(), p2.toByte())

    override fun toString() = toHexString()
}

/** The commands a kernel sends, by class and instruction byte. */
enum class Instruction(private val cla: Int, private val ins: Int) {
    SELECT(0x00, 0xA4),
    READ_RECORD(0x00, 0xB2),
    GET_PROCESSING_OPTIONS(0x80, 0xA8),
    RESUME_GET_PROCESSING_OPTIONS(0x80, 0xA8),
    DATA_GET_PROCESSING_OPTIONS(0x80, 0xA8),
    GET_DATA(0x80, 0xCA),
    PUT_DATA(0x80, 0xDA);

    fun toHeader(p1: Int = 0, p2: Int = 0) = RequestHeader(cla, ins, p1, p2)
}
