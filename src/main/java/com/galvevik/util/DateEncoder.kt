package com.galvevik.util

import com.s.dq.DateUtils
import com.s.dq.hexToBytes
import java.util.Date

/** An EMV date (format n 6): YYMMDD as three packed BCD bytes. */
object DateEncoder {
    @JvmStatic
    fun encode(date: Date): ByteArray = DateUtils.formatDate(date).hexToBytes()
}
