/*
 * Signals success with no result, or failure through the inherited onFailure.
 */
package com.stripe.stripeterminal.external.callable

interface Callback : ErrorCallback {
    fun onSuccess()
}
