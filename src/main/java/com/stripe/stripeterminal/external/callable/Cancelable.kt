package com.stripe.stripeterminal.external.callable

/** A running operation that the app may stop. */
interface Cancelable {
    val isCompleted: Boolean

    fun cancel(callback: Callback)
}
