/*
 * Builds the serial-number tags attached to error reports. A coroutine launched on the app scope
 * stores each non-null reader session's serial in a volatile field, so it stays set after the
 * session ends. get() adds it and the serial of any currently active reader.
 */
package com.stripe.stripeterminal

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class SdkErrorReporterTagsProvider(
    @AppScope val appScope: CoroutineScope,
    val terminalStatusManager: TerminalStatusManager
) : ErrorReporterTagsProvider {

    /**
     * Written by the collector coroutine and read by get() on other threads.
     */
    @Volatile
    private var lastActiveSerialNumber: String? = null

    init {
        appScope.launch {
            terminalStatusManager.activeReaderSessionFlow
                .filterNotNull()
                .collect { activeReaderSession ->
                    lastActiveSerialNumber = activeReaderSession.reader.serialNumber
                }
        }
    }

    /**
     * Each key is added only when its value is non-null, so the map is empty before any session
     * has been seen.
     */
    override fun get(): Map<String, String> = buildMap {
        lastActiveSerialNumber?.let {
            put("last_active_serial_number", it)
        }
        terminalStatusManager.activeReader?.serialNumber?.let {
            put("serial_number", it)
        }
    }
}
