package com.stripe.monitorlogsystem

/**
 * Each category represents a size `< X` so that general algebraic operators can be applied:
 *
 * | category                  | definition |
 * |---------------------------|------------|
 * | LESS_THAN_ZERO            | `< 0`      |
 * | ZERO_TO_HUNDRED_KB        | `< 100kb`  |
 * | HUNDRED_KB_TO_ONE_MB      | `< 1mb`    |
 * | ONE_MB_TO_FIVE_MB         | `< 5mb`    |
 * | FIVE_MB_TO_THIRTY_TWO_MB  | `< 32mb`   |
 * | OVER_THIRTY_TWO_MB        | `≥ 32mb`   |
 */
enum class KmpSizeOnDisk: SizeOnDisk {
    /**
     * Entries are declared in ascending size order, so ordinal comparisons follow size. A new
     * entry must keep that order.
     */
    LESS_THAN_ZERO,
    ZERO_TO_HUNDRED_KB,
    HUNDRED_KB_TO_ONE_MB,
    ONE_MB_TO_FIVE_MB,
    FIVE_MB_TO_THIRTY_TWO_MB,
    OVER_THIRTY_TWO_MB;

    /**
     * Only negative sizes and sizes of 32 MB or more are invalid. Zero bytes is valid.
     */
    override val isValidSize: Boolean
        get() = when (this) {
            ZERO_TO_HUNDRED_KB,
            HUNDRED_KB_TO_ONE_MB,
            ONE_MB_TO_FIVE_MB,
            FIVE_MB_TO_THIRTY_TWO_MB -> true

            LESS_THAN_ZERO,
            OVER_THIRTY_TWO_MB -> false
        }

    companion object {
        fun fromBytes(sizeInBytes: Long): KmpSizeOnDisk =
            when {
                sizeInBytes < 0L -> LESS_THAN_ZERO
                // Bounds are exclusive and use 1024-byte units. 102399 bytes is
                // ZERO_TO_HUNDRED_KB, and 102400 bytes is HUNDRED_KB_TO_ONE_MB.
                sizeInBytes < 102400L -> ZERO_TO_HUNDRED_KB // 100 KB
                sizeInBytes < 1048576L -> HUNDRED_KB_TO_ONE_MB // 1 MB
                sizeInBytes < 5242880L -> ONE_MB_TO_FIVE_MB // 5 MB
                sizeInBytes < 33554432L -> FIVE_MB_TO_THIRTY_TWO_MB // 32 MB
                else -> OVER_THIRTY_TWO_MB
            }
    }
}
