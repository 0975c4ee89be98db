/*
 * Routes transaction summary state updates to one of two delegate updaters chosen by a reader
 * feature flag, which is re-read on each update call. Both delegates are built lazily from the
 * same callback, scope and logger factory, so a delegate is only created once it is first
 * selected.
 */
package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.transaction.coordinator.DefaultSummaryStateUpdater
import com.stripe.transaction.coordinator.SummaryStateUpdater
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

class SummaryStateUpdaterMigrationProxy(
    updateState: (TransactionStateSummary) -> Unit,
    scope: CoroutineScope,
    loggerFactory: LoggerFactory,
    private val featureFlagProvider: Provider<ReaderFeatureFlags>
) : SummaryStateUpdater {

    private val newSummaryStateUpdater by lazy {
        DefaultSummaryStateUpdater(updateState, scope, loggerFactory)
    }

    private val legacySummaryStateUpdater by lazy {
        DefaultLegacySummaryStateUpdater(updateState, scope, loggerFactory)
    }

    /**
     * Chosen during construction, so the flag provider is read once before any update arrives.
     */
    private var selectedImplementation: SummaryStateUpdater = selectImplementation()

    /**
     * Reports whatever the selected delegate reports.
     */
    override val isPausing: Boolean
        get() = selectedImplementation.isPausing

    /**
     * Like isPausing, this follows whichever delegate is selected at the moment, which can change
     * after an update call.
     */
    override val isPendingTransitionToEmpty: Boolean
        get() = selectedImplementation.isPendingTransitionToEmpty

    override fun update(state: TransactionStateSummary, force: Boolean, pauseEmitStateDuration: Duration?) {
        // Only switch implementations while the current one isn't holding back emissions.
        if (!selectedImplementation.isPausing) {
            // A flag change takes effect at the next update made while the current delegate is not
            // pausing.
            selectedImplementation = selectImplementation()
        }

        return selectedImplementation.update(state, force, pauseEmitStateDuration)
    }

    private fun selectImplementation(): SummaryStateUpdater {
        // When this flag is true the legacy updater is used; when it is false the new design is
        // used.
        return if (featureFlagProvider.get().disable_summary_state_updater_new_design) {
            legacySummaryStateUpdater
        } else {
            newSummaryStateUpdater
        }
    }
}
