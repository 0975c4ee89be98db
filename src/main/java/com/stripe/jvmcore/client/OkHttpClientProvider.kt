package com.stripe.jvmcore.client

import okhttp3.OkHttpClient

/** Hands out the one [OkHttpClient] that the SDK's HTTP calls share. */
interface OkHttpClientProvider {
    fun get(): OkHttpClient
}

private fun getSystemProperty(key: String): String? {
    var result = ""
    try {
        val systemPropertiesClass = Class.forName("android.os.SystemProperties")
        val getSystemPropertyMethod = systemPropertiesClass
            .getMethod(
                "get",
                String::class.java,
                String::class.java
            )

        getSystemPropertyMethod.isAccessible = true
        result = getSystemPropertyMethod.invoke(systemPropertiesClass, key, null)?.toString() ?: ""
    } catch (exception: ClassNotFoundException) {
        result = System.getProperty(key, "")
    }
    return result.ifEmpty { null }
}

/**
 * The payments API's base URL for the SDK's REST clients: the setting `terminal.api.baseUrl`
 * (an Android system property on a device, a JVM property elsewhere) where it is set, else [default].
 */
fun apiBaseUrl(default: String): String = getSystemProperty("terminal.api.baseUrl") ?: default
