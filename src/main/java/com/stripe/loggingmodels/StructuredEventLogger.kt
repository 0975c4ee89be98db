package com.stripe.loggingmodels

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

/**
 * Logs structured events as observability data through the batch dispatcher; [log]'s last
 * argument may fill in the search indices the event is found by.
 */
class StructuredEventLogger(
    private val clock: Clock,
    private val uuidGenerator: UuidGenerator,
    private val batchDispatcher: BatchDispatcher<ObservabilityData>,
) {
    fun log(
        eventData: EventData,
        loggerName: String,
        indices: (SearchIndices) -> SearchIndices = { it },
    ) {
        batchDispatcher.enqueue(observabilityData(loggerName, indices(SearchIndices()), eventData = eventData))
    }

    /** Wraps an event or a metric with its id, time and logger name. */
    fun observabilityData(
        loggerName: String,
        searchIndices: SearchIndices = SearchIndices(),
        eventData: EventData? = null,
        metricData: MetricData? = null,
    ): ObservabilityData = ObservabilityData(
        uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT),
        metadata = Metadata(
            client_timestamp_ms = clock.currentTimeMillis(),
            level = Metadata.Level.INFO,
            logger_name = loggerName,
        ),
        search_indices = searchIndices,
        event_data = eventData,
        metric_data = metricData,
    )

    fun log(metricData: MetricData, loggerName: String) {
        batchDispatcher.enqueue(observabilityData(loggerName, metricData = metricData))
    }
}
