package com.stripe.crpcclient

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** Picks proxies as the JVM's settings say (http.proxyHost and the like), directly otherwise. */
object TestEnvironmentProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> = getDefault()?.select(uri) ?: listOf(Proxy.NO_PROXY)

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        getDefault()?.connectFailed(uri, sa, ioe)
    }
}
