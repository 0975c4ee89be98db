package com.stripe.monitorlogsystem

import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Default implementation of [MonitorLogDispatcher] that manages the lifecycle of observability records.
 *
 * This dispatcher performs three primary tasks when triggered:
 * 1. **Storage Pruning**: Enforces a 10MB storage limit per repository, discarding the oldest data first.
 * 2. **In-Memory Record Upload**: Bundles up to 1MB of in-memory records and sends them to the remote backend.
 * 3. **On-Disk Record Upload**: Bundles up to 1MB of on-disk records and sends them to the remote backend.
 *
 * For each type of data (Observability Data and Proxy Span PB), it iterates through all records
 * on disk and in memory and performs the pruning and upload sequence.
 *
 * @param logWriter The logger used for internal dispatcher diagnostics and error tracking.
 * @param uploadProxySpanPb The handler for uploading [ProxySpanPb] records.
 * @param uploadObservabilityData The handler for uploading [ObservabilityData] records.
 * @param onDiskMonitorLogRepository The persistent disk-based storage repository.
 * @param inMemoryMonitorLogRepository The volatile memory-based storage repository.
 */
internal class DefaultMonitorLogDispatcher(
    private val logWriter: LogWriter,
    private val uploadProxySpanPb: MonitorLogUploadHandler<ProxySpanPb>,
    private val uploadObservabilityData: MonitorLogUploadHandler<ObservabilityData>,
    private val onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
    private val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
) : MonitorLogDispatcher {
    /**
     * Each repository and record type is pruned and uploaded on its own, so the 10 MB cap applies
     * separately to each of the four combinations. In-memory records are handled before on-disk
     * ones.
     */
    override suspend fun pruneAndUploadLogs() {
        processRecords(
            inMemoryMonitorLogRepository,
            MonitorRecordType.OBSERVABILITY_DATA
        )
        processRecords(
            inMemoryMonitorLogRepository,
            MonitorRecordType.PROXY_SPAN_PB
        )
        processRecords(
            onDiskMonitorLogRepository,
            MonitorRecordType.OBSERVABILITY_DATA
        )
        processRecords(
            onDiskMonitorLogRepository,
            MonitorRecordType.PROXY_SPAN_PB
        )
    }

    private suspend fun processRecords(
        monitorLogRepository: MonitorLogRepository,
        recordType: MonitorRecordType
    ) {
        val allRecordMetadata = monitorLogRepository.getAllRecordMetadata(recordType)
        if (allRecordMetadata.isEmpty()) {
            logWriter.d(
                TAG,
                "No $recordType records found in ${monitorLogRepository.storageMedium} repository; nothing to process.",
            )
            return
        }
        logWriter.d(
            TAG,
            "Retrieved ${allRecordMetadata.size} $recordType records from ${monitorLogRepository.storageMedium} repository for processing.",
        )
        val prunedRecordMetadata =
            pruneRecords(monitorLogRepository, allRecordMetadata, recordType)
        // This can only be empty when pruning took every record, which happens when the last
        // record needed was itself larger than 10 MB.
        if (prunedRecordMetadata.isEmpty()) {
            logWriter.d(
                TAG,
                "No $recordType records to upload from ${monitorLogRepository.storageMedium} repository.",
            )
            return
        }
        val recordsToUpload =
            selectRecordsToUpload(monitorLogRepository, prunedRecordMetadata, recordType)
        if (recordsToUpload.isEmpty()) {
            logWriter.d(
                TAG,
                "No $recordType records from ${monitorLogRepository.storageMedium} repository suitable for upload.",
            )
            return
        }
        uploadRecords(monitorLogRepository, recordsToUpload, recordType)
    }

    private fun pruneRecords(
        monitorLogRepository: MonitorLogRepository,
        records: List<MonitorRecordMetadata>,
        recordType: MonitorRecordType
    ): List<MonitorRecordMetadata> {
        val totalSizeBytes = records.sumOf { it.sizeBytes }
        if (totalSizeBytes <= MAX_STORAGE_SIZE_BYTES) {
            logWriter.d(
                TAG,
                "Total size ($totalSizeBytes bytes) under limit for $recordType in ${monitorLogRepository.storageMedium} repository. No pruning necessary.",
            )
            return records
        }
        // This is positive here because the total is above the limit, so the loop below removes at
        // least one record.
        var sizeToRemove = totalSizeBytes - MAX_STORAGE_SIZE_BYTES
        logWriter.w(
            TAG,
            "Storage exceeds limit by $sizeToRemove bytes. Pruning oldest $recordType records in ${monitorLogRepository.storageMedium} repository.",
        )
        val recordsToPrune = mutableListOf<String>()
        // Records are deleted in list order until the excess is covered, so the oldest-first
        // pruning depends on the order the repository returns. The last record taken can
        // overshoot: with an 11 MB total (1 MB excess) and 0.6 MB records, two are removed (1.2
        // MB).
        for (record in records) {
            if (sizeToRemove <= 0) break
            recordsToPrune.add(record.uuid)
            sizeToRemove -= record.sizeBytes
        }
        if (recordsToPrune.isNotEmpty()) {
            logWriter.i(
                TAG,
                "Deleting ${recordsToPrune.size} $recordType records from ${monitorLogRepository.storageMedium} repository for pruning.",
            )
            monitorLogRepository.deleteRecordsByUuids(recordsToPrune, recordType)
            logWriter.i(
                TAG,
                "Pruned ${recordsToPrune.size} $recordType records from ${monitorLogRepository.storageMedium} repository.",
            )
        }
        // A hash set keeps the filter linear instead of scanning the prune list for every record.
        val setOfPrunedUuids = recordsToPrune.toHashSet()
        return records.filterNot { setOfPrunedUuids.contains(it.uuid) }
    }

    private fun selectRecordsToUpload(
        monitorLogRepository: MonitorLogRepository,
        records: List<MonitorRecordMetadata>,
        recordType: MonitorRecordType
    ): List<MonitorRecord> {
        val metadataToUpload = mutableListOf<MonitorRecordMetadata>()
        var uploadSizeBytes = 0L
        for (record in records) {
            // A record larger than 1 MB on its own is skipped and left for pruning. Otherwise the
            // loop stops at the first record that would exceed 1 MB instead of skipping it, so the
            // batch is a prefix of the remaining records. For records of 0.6 MB and 0.5 MB, only the
            // first is sent.
            if (record.sizeBytes > MAX_UPLOAD_SIZE_BYTES) continue
            if (uploadSizeBytes + record.sizeBytes > MAX_UPLOAD_SIZE_BYTES) {
                logWriter.d(
                    TAG,
                    "Reached upload size limit for $recordType (1 MB) in ${monitorLogRepository.storageMedium} repository.",
                )
                break
            }
            metadataToUpload.add(record)
            uploadSizeBytes += record.sizeBytes
        }
        // This is empty when every record alone is larger than 1 MB.
        if (metadataToUpload.isEmpty()) {
            logWriter.d(
                TAG,
                "No records fit within size limits for $recordType in ${monitorLogRepository.storageMedium} repository.",
            )
            return emptyList()
        }
        val uploadUuids = metadataToUpload.map { it.uuid }
        logWriter.d(
            TAG,
            "Selected ${uploadUuids.size} $recordType records from ${monitorLogRepository.storageMedium} repository to upload.",
        )
        return monitorLogRepository.getRecords(uploadUuids, recordType)
    }

    private suspend fun uploadRecords(
        monitorLogRepository: MonitorLogRepository,
        recordsToUpload: List<MonitorRecord>,
        recordType: MonitorRecordType
    ) {
        // Because the `when` is exhaustive, adding a record type fails to compile until it has an
        // upload handler.
        val logUploader = when (recordType) {
            MonitorRecordType.OBSERVABILITY_DATA -> uploadObservabilityData
            MonitorRecordType.PROXY_SPAN_PB -> uploadProxySpanPb
        }
        // Records are deleted only on SUCCESS. On FAILURE or any other result they stay in the
        // repository for the next run.
        when (logUploader.uploadData(recordsToUpload)) {
            MonitorLogUploadResult.FAILURE -> {
                logWriter.e(
                    TAG,
                    "$recordType upload failed from ${monitorLogRepository.storageMedium} repository (ApplicationError/RpcError).",
                )
            }

            MonitorLogUploadResult.SUCCESS -> {
                // The UUIDs come from the records that were actually fetched and sent, not from
                // the selected metadata.
                val uploadUuids = recordsToUpload.map { it.uuid }
                logWriter.i(
                    TAG,
                    "$recordType upload successful from ${monitorLogRepository.storageMedium} repository. Deleting ${uploadUuids.size} records.",
                )
                monitorLogRepository.deleteRecordsByUuids(uploadUuids, recordType)
                logWriter.i(
                    TAG,
                    "Deleted ${uploadUuids.size} $recordType records from ${monitorLogRepository.storageMedium} repository after successful upload.",
                )
            }

            else -> {}
        }
    }

    companion object {
        private val TAG = DefaultMonitorLogDispatcher::class.simpleName.toString()
        /**
         * 10 × 1024 × 1024 bytes.
         */
        private const val MAX_STORAGE_SIZE_BYTES = 10_485_760 // 10 MB
        /**
         * 1024 × 1024 bytes.
         */
        private const val MAX_UPLOAD_SIZE_BYTES = 1_048_576 // 1 MB
    }
}
