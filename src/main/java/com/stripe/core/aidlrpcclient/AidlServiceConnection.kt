package com.stripe.core.aidlrpcclient

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.stripe.core.aidlrpc.AidlRpc
import com.stripe.logging.terminal.log.LoggerFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

fun interface AidlConnectionListener {
    /** The service went away; [unexpected] is false when this side unbound it. */
    fun onDisconnect(unexpected: Boolean)
}

/**
 * The connection to one bound AIDL RPC service, on behalf of [connectionOwner]. It holds the
 * service's [AidlRpc] while connected.
 */
class AidlServiceConnection(
    private val listener: AidlConnectionListener,
    private val connectionOwner: String,
    loggerFactory: LoggerFactory,
) : ServiceConnection {
    private val logger = loggerFactory.create<AidlServiceConnection>()

    @Volatile
    var aidlRpc: AidlRpc? = null
        private set

    @Volatile
    private var connected = CountDownLatch(1)

    fun isServiceConnected(): Boolean = aidlRpc != null

    /** Waits for the service, as long as [timeoutMillis]; true once it is connected. */
    fun awaitConnected(timeoutMillis: Long): Boolean =
        connected.await(timeoutMillis, TimeUnit.MILLISECONDS) && isServiceConnected()

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        logger.i("Service connected", "owner" to connectionOwner, "component" to name)
        aidlRpc = AidlRpc.Stub.asInterface(service)
        connected.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        logger.w("Service disconnected", "owner" to connectionOwner, "component" to name)
        disconnected(unexpected = true)
    }

    internal fun disconnected(unexpected: Boolean) {
        aidlRpc = null
        connected = CountDownLatch(1)
        listener.onDisconnect(unexpected)
    }
}
