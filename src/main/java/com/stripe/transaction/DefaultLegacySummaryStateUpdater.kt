/*
 * Adapts the legacy summary state updater to a transaction repository by using the repository's
 * updateState as its state sink, and overrides how a pending pause is cancelled.
 */
package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.transaction.coordinator.LegacySummaryStateUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking

class DefaultLegacySummaryStateUpdater internal constructor(
    updateState: (TransactionStateSummary) -> Unit,
    scope: CoroutineScope,
    loggerFactory: LoggerFactory
) : LegacySummaryStateUpdater(updateState, scope, loggerFactory) {

    constructor(
        transactionRepository: TransactionRepository,
        scope: CoroutineScope,
        loggerFactory: LoggerFactory
    ) : this(transactionRepository::updateState, scope, loggerFactory)

    override fun cancelPause() {
        statePause?.let {
            if (it.isActive) {
                // runBlocking holds the caller until the active pause has finished cancelling, so
                // no pause is still running once statePause is cleared.
                runBlocking {
                    it.cancelAndJoin()
                }
            }
            statePause = null
        }
    }
}
