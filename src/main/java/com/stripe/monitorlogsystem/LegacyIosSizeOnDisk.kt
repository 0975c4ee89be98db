/*
 * Sorts a byte count into one of seven size-on-disk buckets and marks which buckets count as
 * valid. fromBytes checks bounds in ascending order, so the first bound the value falls under
 * picks the bucket. isValidSize then rejects only the negative and the largest bucket.
 */
package com.stripe.monitorlogsystem

/**
 * Size-on-disk buckets, from below zero bytes up to over fifty megabytes.
 */
enum class LegacyIosSizeOnDisk : SizeOnDisk {

    LESS_THAN_ZERO,
    ZERO_TO_HUNDRED_KB,
    HUNDRED_KB_TO_ONE_MB,
    ONE_MB_TO_FIVE_MB,
    FIVE_MB_TO_THIRTY_TWO_MB,
    THIRTY_TWO_MB_TO_FIFTY_MB,
    OVER_FIFTY_MB;

    companion object {
        @Suppress("MagicNumber")
        fun fromBytes(sizeInBytes: Long): LegacyIosSizeOnDisk = when {
            sizeInBytes < 0 -> LESS_THAN_ZERO
            // Bounds are exclusive and use 1024-based units: 102399 bytes maps here, while 102400
            // (100 × 1024) goes to the next bucket.
            sizeInBytes < 100L * 1024L -> ZERO_TO_HUNDRED_KB
            sizeInBytes < 1024L * 1024L -> HUNDRED_KB_TO_ONE_MB
            sizeInBytes < 5L * 1024L * 1024L -> ONE_MB_TO_FIVE_MB
            sizeInBytes < 32L * 1024L * 1024L -> FIVE_MB_TO_THIRTY_TWO_MB
            sizeInBytes < 50L * 1024L * 1024L -> THIRTY_TWO_MB_TO_FIFTY_MB
            else -> OVER_FIFTY_MB
        }
    }

    /**
     * Sizes below zero, and sizes of 52428800 bytes (50 × 1024 × 1024) or more, are invalid. Every
     * bucket in between is valid.
     */
    override val isValidSize: Boolean
        get() {
        return when (this) {
            LESS_THAN_ZERO -> false
            ZERO_TO_HUNDRED_KB -> true
            HUNDRED_KB_TO_ONE_MB -> true
            ONE_MB_TO_FIVE_MB -> true
            FIVE_MB_TO_THIRTY_TWO_MB -> true
            THIRTY_TWO_MB_TO_FIFTY_MB -> true
            OVER_FIFTY_MB -> false
        }
    }
}
