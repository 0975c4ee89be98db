package ca.dalrerix.agnos.impl.ola.types

import ca.dalrerix.agnos.impl.ola.utils.ByteHelper

/**
 * Only non-negative amounts are accepted, and zero passes. The four bytes are stored big-endian,
 * most significant first.
 */
class Amount_4B_BE(amount_cents: Long) {
    private val data: ByteArray

    init {
        if (amount_cents < 0)
            throw RuntimeException("Amount MUST be positive")
        val byte3: Byte = ByteHelper.extractByteFromLong(amount_cents, 0)
        val byte2: Byte = ByteHelper.extractByteFromLong(amount_cents, 1)
        val byte1: Byte = ByteHelper.extractByteFromLong(amount_cents, 2)
        val byte0: Byte = ByteHelper.extractByteFromLong(amount_cents, 3)
        this.data = byteArrayOf(byte0, byte1, byte2, byte3)
    }

    companion object {
        /**
         * Reads the byte as unsigned, so a byte of -1 gives "255" rather than "-1".
         */
        fun stringFrom_uint8_asByte(b: Byte): String =
                (b.toUByte().toInt()).toString()
    }
}
