package com.stripe.firmware.stacktrace

import kotlinx.coroutines.flow.Flow

/** A firmware crash: its id, fault status register and two return addresses. */
data class FirmwareStackTrace(
    val firmwareVersion: String,
    val crashIDHex: String,
    val crashID: Long,
    val cfsr: Long,
    val addr0: Long,
    val addr1: Long,
)

interface HardFaultMessageHandler {
    /** The stack trace in a 32-digit hex hard-fault message, or null when there is none. */
    fun mapHexToFirmwareStackTrace(firmwareVersion: String, hex: String): FirmwareStackTrace?
}

interface FirmwareStackTraceRepository {
    val firmwareStackTraceFlow: Flow<FirmwareStackTrace>

    fun reportFirmwareStackTrace(firmwareStackTrace: FirmwareStackTrace)
}

/** Logs stack traces as they are reported and clears each from the reader once logged. */
interface FirmwareStackTraceObserver {
    fun init()

    fun dispose()
}

fun interface ClearStackTraceHandler {
    fun clearStackTrace(crashIDHex: String)
}
