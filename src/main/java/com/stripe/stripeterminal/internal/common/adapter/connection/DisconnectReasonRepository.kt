package com.stripe.stripeterminal.internal.common.adapter.connection

import com.stripe.stripeterminal.external.models.DisconnectReason

/**
 * Holds why the reader link last dropped, until a failure report takes it.
 */
internal interface DisconnectReasonRepository {
    fun consumeDisconnectReason(): DisconnectReason
}
