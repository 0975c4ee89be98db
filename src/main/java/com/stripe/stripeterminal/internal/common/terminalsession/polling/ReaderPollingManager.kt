package com.stripe.stripeterminal.internal.common.terminalsession.polling

import com.stripe.stripeterminal.internal.common.terminalsession.Operation

/**
 * Starts, pauses and ends the polling of the connected reader's battery and signal.
 */
internal interface ReaderPollingManager {
    fun start()

    fun pause()

    fun end()
}

internal interface ReaderBatteryInfoOperationFactory {
    fun createReaderBatteryInfoPollingOperation(): Operation
}

internal interface ReaderRssiInfoOperationFactory {
    fun createReaderRssiInfoPollingOperation(): Operation
}
