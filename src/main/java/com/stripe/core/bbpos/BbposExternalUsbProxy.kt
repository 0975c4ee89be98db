/*
 * Adapts an ExternalUsbChannel to the BBPOS SCPExternalUsbChannelInterface, so that the library
 * can run its USB I/O through it. The getters read the channel's properties. Packet size, polling
 * interval and read/write timeout setters write through to the channel, while the vendor and
 * product id setters do nothing. Read and write callbacks are wrapped in channel callback objects.
 * Disconnect reasons are converted in both directions with convert.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.core.bbpos.mappers.convert
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

internal class BbposExternalUsbProxy(private val externalUsbChannel: ExternalUsbChannel) :
    SCPExternalUsbChannelInterface {
    /**
     * The companion object implements the factory interface, so the name
     * BbposExternalUsbProxy.Factory can itself be passed as a factory instance.
     */
    companion object Factory : BbposExternalUsbChannelFactory {
        override fun create(externalUsbChannel: ExternalUsbChannel): SCPExternalUsbChannelInterface {
            return BbposExternalUsbProxy(externalUsbChannel)
        }
    }

    override fun getVendorId(): Int = externalUsbChannel.vendorId
    /**
     * Vendor and product ids cannot be changed here, so they always reflect the wrapped channel.
     */
    override fun setVendorId(id: Int) {}

    override fun getProductId(): Int {
        return externalUsbChannel.productId
    }

    override fun setProductId(id: Int) {}

    override fun getPacketSize(): Int {
        return externalUsbChannel.packetSize
    }

    override fun setPacketSize(size: Int) {
        externalUsbChannel.packetSize = size
    }

    override fun getPollingIntervalMs(): Int {
        return externalUsbChannel.pollingIntervalMs
    }

    override fun setPollingIntervalMs(intervalMs: Int) {
        externalUsbChannel.pollingIntervalMs = intervalMs
    }

    override fun getReadWriteTimeoutMs(): Int {
        return externalUsbChannel.readWriteTimeoutMs
    }

    override fun setReadWriteTimeoutMs(timeoutMs: Int) {
        externalUsbChannel.readWriteTimeoutMs = timeoutMs
    }

    override fun readData(onCompleteCallback: SCPExternalUsbChannelInterface.DataCompletionInterface) {
        externalUsbChannel.readData(object : ExternalUsbChannel.DataCompletionCallback {
            override fun onCompletion(data: ByteArray?, errorMessage: String?) {
                // A null error message becomes an empty string before it reaches the library, so
                // the library always receives a non-null message. The data itself may still be
                // null.
                onCompleteCallback.completion(data, errorMessage ?: "")
            }
        })
    }

    override fun writeData(
        data: ByteArray,
        onErrorCallback: SCPExternalUsbChannelInterface.ErrorCompletionInterface
    ) {
        externalUsbChannel.writeData(data, object : ExternalUsbChannel.ErrorCompletionCallback {
            override fun onCompletion(errorMessage: String?) {
                // A null or empty message counts as a successful write, so the library's error
                // callback fires only when there is a real error text.
                if (errorMessage.isNullOrEmpty()) return
                onErrorCallback.completion(errorMessage)
            }
        })
    }

    override fun disconnectWithReason(reason: SCPExternalUsbChannelInterface.DisconnectReason) {
        externalUsbChannel.disconnectWithReason(reason.convert())
    }

    override fun setListener(disconnectListener: SCPExternalUsbChannelInterface.DidDisconnectWithReasonInterface?) {
        // A null listener does nothing at all, so any listener already registered on the channel
        // stays in place rather than being cleared.
        if (disconnectListener != null)
            externalUsbChannel.setListener(object : ExternalUsbChannel.ExternalUsbChannelListener {
                override fun onDisconnected(reason: ExternalUsbChannel.DisconnectReason) {
                    disconnectListener.didDisconnectWithReason(reason.convert())
                }

            })
    }
}
