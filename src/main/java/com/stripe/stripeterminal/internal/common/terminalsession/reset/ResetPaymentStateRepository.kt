package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.stripeterminal.internal.common.terminalsession.Operation

/**
 * Remembers the newest reset, so that an older queued one can tell it was superseded.
 */
internal interface ResetPaymentStateRepository {
    fun getAndSetLatestResetJobId(): String

    fun getLatestResetJobId(): String?
}

internal interface ResetPaymentStateOperationFactory {
    fun create(): Operation
}
