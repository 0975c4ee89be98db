package com.stripe.stripeterminal.external.models

/**
 * A USB link to a reader that the app owns and lends to the SDK: its identity, its transfer
 * settings, and reads and writes that answer through callbacks.
 */
interface ExternalUsbChannel {
    val vendorId: Int
    val productId: Int
    var packetSize: Int
    var pollingIntervalMs: Int
    var readWriteTimeoutMs: Int

    fun readData(callback: DataCompletionCallback)

    fun writeData(data: ByteArray, callback: ErrorCompletionCallback)

    fun disconnectWithReason(reason: DisconnectReason)

    fun setListener(listener: ExternalUsbChannelListener)

    enum class DisconnectReason { READER_DISCONNECTED, STAND_DISCONNECTED, REQUESTED, READER_RESET, READ_ERROR, WRITE_ERROR }

    interface DataCompletionCallback {
        fun onCompletion(data: ByteArray?, errorMessage: String?)
    }

    interface ErrorCompletionCallback {
        fun onCompletion(errorMessage: String?)
    }

    interface ExternalUsbChannelListener {
        fun onDisconnected(reason: DisconnectReason)
    }
}
