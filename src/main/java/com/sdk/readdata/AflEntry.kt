package com.sdk.readdata

/**
 * One entry of the Application File Locator: READ RECORD's P2 for the file, its first and last
 * record, the file's SFI and how many of its records, from the first, take part in offline data
 * authentication.
 */
data class AflEntry(
    val readRecordP2: Int,
    val firstRecord: Int,
    val lastRecord: Int,
    val sfi: Int,
    val odaRecords: Int
) {
    /** The records of this file that take part in offline data authentication. */
    val recordCount: Int get() = odaRecords
}
