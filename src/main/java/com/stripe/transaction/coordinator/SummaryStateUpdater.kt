package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.transaction.TransactionStateSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay as pauseFor
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * Hands transaction state summaries on, holding a summary up for a while when asked.
 */
interface SummaryStateUpdater {
    /**
     * True while a summary is held up; updates made meanwhile wait, the latest one winning.
     */
    val isPausing: Boolean

    /**
     * True while an update to Empty waits for the held summary.
     */
    val isPendingTransitionToEmpty: Boolean

    /**
     * Hands [state] on, unless a summary is held up; [force] drops the hold and hands it on at
     * once. With a positive [delay] the state is then held up for that long.
     */
    fun update(state: TransactionStateSummary, force: Boolean = false, delay: Duration? = null)
}

/**
 * The summary state updater whose hold is a job in [scope]. When the hold ends, the update that
 * waited is handed on.
 */
abstract class LegacySummaryStateUpdater(
    private val updateState: (TransactionStateSummary) -> Unit,
    private val scope: CoroutineScope,
    loggerFactory: LoggerFactory,
) : SummaryStateUpdater {
    private val logger = loggerFactory.create(SummaryStateUpdater::class)
    private var pendingState: TransactionStateSummary? = null
    private var pendingDelay: Duration? = null

    protected var statePause: Job? = null

    override val isPausing: Boolean
        get() = statePause?.isActive == true

    override val isPendingTransitionToEmpty: Boolean
        get() = isPausing && pendingState == TransactionStateSummary.Empty

    /**
     * Ends the hold, if any, without handing on the update that waited.
     */
    abstract fun cancelPause()

    @Synchronized
    override fun update(state: TransactionStateSummary, force: Boolean, delay: Duration?) {
        if (force) {
            cancelPause()
        } else if (isPausing) {
            logger.d("update held", "state" to state)
            pendingState = state
            pendingDelay = delay
            return
        }
        pendingState = null
        updateState(state)
        if (delay != null && delay.isPositive()) {
            statePause = scope.launch {
                pauseFor(delay)
                synchronized(this@LegacySummaryStateUpdater) {
                    if (statePause === coroutineContext[Job]) onPauseEnded()
                }
            }
        }
    }

    @Synchronized
    private fun onPauseEnded() {
        statePause = null
        pendingState?.let {
            pendingState = null
            update(it, delay = pendingDelay)
        }
    }
}

/**
 * The summary state updater of the new design: ending a hold doesn't wait for its job to finish.
 */
class DefaultSummaryStateUpdater(
    updateState: (TransactionStateSummary) -> Unit,
    scope: CoroutineScope,
    loggerFactory: LoggerFactory,
) : LegacySummaryStateUpdater(updateState, scope, loggerFactory) {
    override fun cancelPause() {
        statePause?.cancel()
        statePause = null
    }
}
