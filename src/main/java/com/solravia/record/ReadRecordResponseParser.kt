package com.solravia.record

import com.gardatia.response.ResponseParser

/**
 * Reads a READ RECORD reply without its status word: a record template (70) into its data
 * objects, other data kept as it came.
 */
class ReadRecordResponseParser : ResponseParser<RecordContent> {
    override fun parse(bytes: ByteArray): RecordContent {
        val data = if (bytes.size >= 2) bytes.copyOfRange(0, bytes.size - 2) else bytes
        return if (data.isNotEmpty() && data[0] == 0x70.toByte()) ReadRecordResponseContent(data) else ReadDataResponseContent(data)
    }
}
