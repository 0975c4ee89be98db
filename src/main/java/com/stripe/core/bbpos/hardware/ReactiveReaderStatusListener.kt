package com.stripe.core.bbpos.hardware

import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Asks the reader for its reader info; the answer comes to the [ReaderStatusListener]. */
fun interface ReaderInfoController {
    fun requestReaderInfo()
}

/** Receives the reader's status reports. */
interface ReaderStatusListener {
    fun onReturnReaderInfo(readerInfo: ReaderInfo)

    fun onReaderException(exception: ReaderException)
}

/** Passes the reader's status reports on as flows, for whoever is collecting when they come. */
class ReactiveReaderStatusListener(
    private val coroutineScope: CoroutineScope,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : ReaderStatusListener {
    private val readerInfos = MutableSharedFlow<ReaderInfo>()
    private val readerExceptions = MutableSharedFlow<ReaderException>()

    val readerInfoFlow: Flow<ReaderInfo> = readerInfos

    val readerExceptionFlow: Flow<ReaderException> = readerExceptions

    override fun onReturnReaderInfo(readerInfo: ReaderInfo) {
        coroutineScope.launch { readerInfos.emit(readerInfo) }
    }

    override fun onReaderException(exception: ReaderException) {
        logger.w(exception, "Reader exception")
        coroutineScope.launch { readerExceptions.emit(exception) }
    }
}
