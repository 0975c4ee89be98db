/*
 * Answers, on each call, whether the network is available; lambdas can implement it.
 */
package com.stripe.network

fun interface IsNetworkAvailableProvider {
    fun isNetworkAvailable(): Boolean
}
