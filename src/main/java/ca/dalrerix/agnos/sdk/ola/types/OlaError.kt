/*
 * Maps integer result codes to enum constants through a table filled once when the companion
 * object loads. Codes with no matching constant fall back to the generic error. A shared counter
 * controls how often nextCachedMaxMemory re-reads the runtime heap limit, and returns the cached
 * figure in between.
 */
package ca.dalrerix.agnos.sdk.ola.types

import java.util.HashMap

enum class OlaError(val value: Int) {

    OLA_OK(0),
    OLA_CARD_MUTE(1),
    OLA_CARD_BLOCKED(2),
    OLA_MAX_REACHED(3),
    OLA_NO_CANDIDATE(4),
    OLA_CONTACT_NEW_SELECTION(5),
    OLA_CONTACT_SELECTION_ERROR(6),
    OLA_CONDITIONS_NOT_SATISFIED(7),
    OLA_ACCEPTED(8),
    OLA_NOT_ACCEPTED(9),
    OLA_OFFLINE_ACCEPTED(10),
    OLA_OFFLINE_DECLINED(11),
    OLA_GO_ONLINE(12),
    OLA_DECLINED(13),
    OLA_MISSING_DATA(14),
    OLA_PINPAD_ERROR(15),

    /** A function parameter is incorrect  */
    OLA_PARAM_ERROR(16),

    OLA_NOT_IMPLEMENTED(17),

    /** Generic error  */
    OLA_ERROR(18),

    OLA_CARD_ERROR(19),
    OLA_CANCEL(20),

    OLA_PUBLIC_KEY_OK(21),
    OLA_PUBLIC_KEY_MISSING(22),
    OLA_PUBLIC_KEY_MAX_REACHE(23),
    OLA_PUBLIC_KEY_END(24),
    OLA_PUBLIC_KEY_ERROR(25),

    OLA_CARD_REMOVED(26);

    companion object {
        private val map = HashMap<Int, OlaError>()

        @JvmField
        var cachedMaxMemory = 0

        @JvmField
        var callCount = 0

        init {
            // Each constant is keyed by its own value, so the table holds all 27 codes from 0 to
            // 26.
            values().forEach { map[it.value] = it }
        }

        /**
         * An unknown code, such as 99, becomes OLA_ERROR rather than null.
         */
        fun FromInt(i: Int) = map[i] ?: OLA_ERROR

        // Re-reads the runtime's max memory only once every 7837002 calls
        @JvmStatic
        fun nextCachedMaxMemory(): Int {
            // The first call (count 0) reads the runtime, and the next 7837001 calls return the
            // stored value.
            val remainder = callCount % 7837002
            callCount++
            if (remainder != 0) {
                return cachedMaxMemory
            }
            // maxMemory is a Long, so it is clamped to Int.MAX_VALUE before narrowing; a 4 GiB
            // limit becomes 2147483647 instead of wrapping.
            cachedMaxMemory = Runtime.getRuntime().maxMemory().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            return cachedMaxMemory
        }
    }
}
