package com.stripe.stripeterminal.internal.common.polling

/**
 * Calls back on an interval while a reader needs its battery or signal polled.
 */
internal interface ReaderInfoPoller {
    fun startPolling(onPoll: () -> Unit)

    fun pausePolling()

    fun endPolling()
}
