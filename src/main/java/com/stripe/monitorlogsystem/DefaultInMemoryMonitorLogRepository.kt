/*
 * Keeps monitor records in memory, grouped by a key of drop reason and record type, with at most
 * ten records per key. Each insert method encodes an ObservabilityData or ProxySpanPb message to
 * protobuf bytes and reads its drop_reason tag, which is null when absent. It then hands both to
 * addRecord. Reads and deletes scan every group of the requested type, so they ignore drop reason.
 * Deletes also remove any group they leave empty.
 */
package com.stripe.monitorlogsystem

import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

class DefaultInMemoryMonitorLogRepository : InMemoryMonitorLogRepository {
    /**
     * A null drop reason forms its own group for each record type, alongside the named reasons.
     */
    private val store = mutableMapOf<Pair<String?, MonitorRecordType>, MutableList<MonitorRecord>>()

    override fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long) {
        val monitorRecord = observabilityData.toMonitorRecord(timestamp)
        val dropReason = observabilityData.metric_data?.tags?.get("drop_reason")

        addRecord(dropReason, MonitorRecordType.OBSERVABILITY_DATA, monitorRecord)
    }

    override fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long) {
        val monitorRecord = proxySpanPb.toMonitorRecord(timestamp)
        val dropReason = proxySpanPb.trace?.tags?.get("drop_reason")

        addRecord(dropReason, MonitorRecordType.PROXY_SPAN_PB, monitorRecord)
    }

    override fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata> {
        // Merges records from all drop-reason groups of this type, in map iteration order and then
        // insertion order within each list.
        return store
            .filterKeys { it.second == recordType }
            .values
            .flatten()
            .map { MonitorRecordMetadata(uuid = it.uuid, sizeBytes = it.sizeBytes, timestamp = it.timestamp) }
    }

    override fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord> {
        return store
            .filterKeys { it.second == recordType }
            .values
            .flatten()
            .filter { it.uuid in uuids }
    }

    override fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType) {
        val iterator = store.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key.second == recordType) {
                entry.value.removeAll { it.uuid in uuids }
                if (entry.value.isEmpty()) {
                    // Dropping an emptied group frees its key, so a later insert with the same
                    // drop reason starts a new list with room for ten.
                    iterator.remove()
                }
            }
        }
    }

    private fun addRecord(dropReason: String?, recordType: MonitorRecordType, monitorRecord: MonitorRecord) {
        val key = dropReason to recordType
        // getOrPut creates the empty list before the cap check, so a new key always gets a list.
        val records = store.getOrPut(key) { mutableListOf() }
        // Keep at most 10 records per drop reason and record type
        if (records.size >= 10) return
        records.add(monitorRecord)
    }

    private fun ObservabilityData.toMonitorRecord(timestamp: Long): MonitorRecord {
        // sizeBytes is the length of these same encoded bytes, so the reported metadata size
        // matches the stored payload.
        val protobufBytes = this.encode()
        return MonitorRecord(
            uuid = this.uuid,
            protobufData = protobufBytes,
            timestamp = timestamp,
            sizeBytes = protobufBytes.size.toLong(),
        )
    }

    private fun ProxySpanPb.toMonitorRecord(timestamp: Long): MonitorRecord {
        val protobufBytes = this.encode()
        return MonitorRecord(
            uuid = this.uuid,
            protobufData = protobufBytes,
            timestamp = timestamp,
            sizeBytes = protobufBytes.size.toLong(),
        )
    }
}
