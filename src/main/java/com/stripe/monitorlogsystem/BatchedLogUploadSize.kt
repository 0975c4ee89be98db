/*
 * Maps a byte count to one of six size buckets by converting it to kilobytes at 1024 bytes each
 * and testing exclusive upper bounds in ascending order.
 */
package com.stripe.monitorlogsystem

/**
 * Enum representing the size of a batched log upload in bytes.
 */
enum class BatchedLogUploadSize {
    ZERO_TO_HUNDRED_KB,
    HUNDRED_KB_TO_THREE_HUNDRED_KB,
    THREE_HUNDRED_KB_TO_FIVE_HUNDRED_KB,
    FIVE_HUNDRED_KB_TO_ONE_MB,
    ONE_MB_TO_THREE_MB,
    OVER_THREE_MB;

    companion object {
        fun fromBytes(sizeInBytes: Long): BatchedLogUploadSize {
            // Example: 307200 bytes is 300.0 KB, which is not below 300, so it lands in
            // THREE_HUNDRED_KB_TO_FIVE_HUNDRED_KB.
            val sizeInKB = sizeInBytes / 1024.0
            return when {
                sizeInKB < 100 -> ZERO_TO_HUNDRED_KB
                sizeInKB < 300 -> HUNDRED_KB_TO_THREE_HUNDRED_KB
                sizeInKB < 500 -> THREE_HUNDRED_KB_TO_FIVE_HUNDRED_KB
                sizeInKB < 1024 -> FIVE_HUNDRED_KB_TO_ONE_MB
                sizeInKB < 3072 -> ONE_MB_TO_THREE_MB
                else -> OVER_THREE_MB
            }
        }
    }
}
