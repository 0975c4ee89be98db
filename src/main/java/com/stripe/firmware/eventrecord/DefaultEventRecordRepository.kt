/*
 * Publishes reported EventRecords to collectors. Each report launches its own emit in the given
 * scope, so reportEventRecords returns without suspending.
 */
package com.stripe.firmware.eventrecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DefaultEventRecordRepository(
    private val scope: CoroutineScope
) : EventRecordRepository {
    /**
     * With default settings this shared flow has no replay and no buffer, so a batch emitted while
     * nothing is collecting is dropped.
     */
    private val _eventRecordsFlow = MutableSharedFlow<EventRecords>()
    override val eventRecordsFlow: Flow<EventRecords> = _eventRecordsFlow

    override fun reportEventRecords(eventRecords: EventRecords) {
        scope.launch {
            _eventRecordsFlow.emit(eventRecords)
        }
    }
}
