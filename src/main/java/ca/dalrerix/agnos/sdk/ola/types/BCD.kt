/*
 * Packs two-digit decimal values into one byte each, tens in the high nibble and units in the low
 * nibble, and returns copies of the packed bytes. The Int constructor validates and encodes its
 * arguments, while FromBytes stores raw bytes through the private constructor with no check. The
 * nested subclasses fix the field order for dates and times.
 */
package ca.dalrerix.agnos.sdk.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes

open class BCD : AsBytes {

    private val data: ByteArray

    companion object {
        /**
         * For 45: 45 / 10 is 4, shifted left by 4 gives 0x40, and OR with 45 % 10 = 5 gives 0x45.
         */
        private fun Int.int_to_BCD() = ((this / 10).shl(4) or (this % 10)).toByte()

        /**
         * Spreading a ByteArray selects the private Byte vararg constructor, so these bytes are
         * kept as given and are not validated.
         */
        fun FromBytes(bytes: ByteArray) = BCD(*bytes)
    }

    private constructor(vararg data: Byte) {
        this.data = data
    }

    constructor(vararg decimalPairs: Int) {
        // Validation runs before the array is allocated, so an out-of-range value such as 100
        // throws before anything is stored.
        validateDecimalPairs(*decimalPairs)
        data = ByteArray(decimalPairs.size)
        for (i in decimalPairs.indices) {
            data[i] = decimalPairs[i].int_to_BCD()
        }
    }

    override fun asBytes(): ByteArray = data.clone()

    // Every pair must be a two-digit decimal value
    protected fun validateDecimalPairs(vararg decimalPairs: Int) {
        decimalPairs.forEach {
            if (!(0 <= it && it < 100)) {
                throw AssertionError("Assertion failed")
            }
        }
    }

    class BCD_YYMMDD(YY: Int, MM: Int, DD: Int) : BCD(YY, MM, DD)

    class BCD_HHMMSS(HH: Int, MM: Int, SS: Int) : BCD(HH, MM, SS)

    class BCD_DateAndTime(YY: Int, MM: Int, DD: Int, hh: Int, mm: Int, ss: Int) : BCD(YY, MM, DD, hh, mm, ss)
}
