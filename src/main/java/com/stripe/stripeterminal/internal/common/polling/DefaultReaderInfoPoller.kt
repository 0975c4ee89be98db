package com.stripe.stripeterminal.internal.common.polling

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Polls every 10 minutes. It keeps its place across a pause, so a resumed loop waits only for the
 * time left at the pause. endPolling resets that, so the next start polls at once.
 */
internal class DefaultReaderInfoPoller(
    private val io: CoroutineDispatcher,
    private val clock: Clock,
    loggerFactory: LoggerFactory,
) : ReaderInfoPoller {

    private var pollingJob: Job? = null

    // keep track of the last time any command was received so that we can base the delay off of it
    private var lastReceivedCommandTimeInMillis: Long? = null

    private var lastPollingJobPausedTimeInMillis: Long? = null

    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> = loggerFactory.create<ReaderInfoPoller>()

    /**
     * Starts polling for reader info on an interval of 10 minutes
     * fetching the current reader info immediately if this is the first use on a given reader
     */
    override fun startPolling(onPoll: () -> Unit) {
        logger.i("ReaderInfoPoller startPolling")
        // A running loop is kept as is, so repeated calls never start a second polling loop.
        if (pollingJob?.isActive == true) {
            return
        }
        pollingJob = CoroutineScope(io + SupervisorJob()).launch {
            while (isActive) {
                delay(calculateDelayMillis())

                // The poll time is recorded and the pause is cleared before onPoll runs, so the
                // next delay counts from this poll.
                lastReceivedCommandTimeInMillis = clock.currentTimeMillis()
                lastPollingJobPausedTimeInMillis = null

                onPoll()
            }
        }
    }

    // return 0 if there's no previous command received, we want to fetch the reader info immediately
    // otherwise calculate the delay based on when the last polling job was paused
    private fun calculateDelayMillis() =
        lastReceivedCommandTimeInMillis?.let { lastCommandTime ->
            lastPollingJobPausedTimeInMillis?.let { lastPollingJobPaused ->
                val currentTime = clock.currentTimeMillis()
                // More than 10 minutes since the last poll means it is overdue, so poll at once.
                if (POLLING_DELAY + lastCommandTime < currentTime) {
                    0L
                } else {
                    POLLING_DELAY - (lastPollingJobPaused - lastCommandTime)
                }
            } ?: run {
                POLLING_DELAY
            }
        } ?: 0L

    override fun pausePolling() {
        logger.i("ReaderInfoPoller pausePolling")
        // The last poll time is kept, so startPolling resumes the countdown.
        lastPollingJobPausedTimeInMillis = clock.currentTimeMillis()
        pollingJob?.cancel()
    }

    override fun endPolling() {
        logger.i("ReaderInfoPoller endPolling")
        lastReceivedCommandTimeInMillis = null
        lastPollingJobPausedTimeInMillis = null
        pollingJob?.cancel()
    }

    companion object {
        // 10 minutes
        private val POLLING_DELAY = 10.minutes.inWholeMilliseconds
    }
}
