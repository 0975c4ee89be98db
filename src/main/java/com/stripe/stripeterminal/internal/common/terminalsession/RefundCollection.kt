package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.RefundParameters

/**
 * An operation that collects a refund; its parameters outlive it for the confirm step.
 */
internal interface RefundCollection {
    val refundParams: RefundParameters
}
