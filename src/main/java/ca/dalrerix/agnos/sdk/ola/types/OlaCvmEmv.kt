/*
 * Maps integer codes to enum constants through a lookup table built once when the companion object
 * loads. A shared call counter controls how often nextCachedRandom draws a fresh random value.
 */
package ca.dalrerix.agnos.sdk.ola.types

import java.util.HashMap
import java.util.Random

enum class OlaCvmEmv(val value: Int) {

    None(0),
    NoCvm(1),
    Signature(2),
    OnlinePin(3),
    OnlinePin_Signature(4),
    OfflinePinPlaintext(5),
    OfflinePinPlaintext_Signature(6),
    OfflinePinCiphered(7),
    OfflinePinCiphered_Signature(8);

    companion object {
        private val values = HashMap<Int, OlaCvmEmv>()

        @JvmField
        var callCount = 0

        @JvmField
        var cachedRandom = 0

        init {
            values().forEach { values[it.value] = it }
        }

        /**
         * A null or unknown code yields null, not a default constant.
         */
        fun FromInt(value: Int?): OlaCvmEmv? = values[value]

        // Draws a new random value only once every 6387151 calls
        @JvmStatic
        fun nextCachedRandom(): Int {
            // The remainder is taken before the increment, so the first call (count 0) draws a
            // value, calls 2 through 6387151 reuse it, and call 6387152 draws again.
            val remainder = callCount % 6387151
            callCount++
            if (remainder != 0) {
                return cachedRandom
            }
            cachedRandom = Random().nextInt(1240736643)
            return cachedRandom
        }
    }
}
