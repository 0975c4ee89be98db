package com.stripe.stripeterminal.internal.common.terminalsession.reboot

import com.stripe.stripeterminal.external.callable.Callback

/**
 * Builds the operation that reboots the connected reader.
 */
internal interface RebootReaderOperationFactory {
    fun rebootReaderOperation(callback: Callback): RebootReaderOperation
}
