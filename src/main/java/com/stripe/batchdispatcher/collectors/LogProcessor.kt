package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType

/** What a collector needs to know about one record type: how to tag, time, encode and decode it. */
interface LogProcessor<T> {
    fun copyWithUuidAndLoggingFrameworkTag(uuid: String, logEvent: T): T

    fun getEventTimestamp(logEvent: T): Long

    fun encode(logEvent: T): ByteArray

    fun decode(byteArray: ByteArray): DecodeResult<T>

    fun getUuidsFromList(logEvent: List<T>): List<String>

    val recordType: LogRecordType

    val protobufType: ProtobufType
}
