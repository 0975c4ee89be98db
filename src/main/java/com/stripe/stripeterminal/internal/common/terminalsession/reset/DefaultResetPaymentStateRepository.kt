/*
 * Gives out a new payment-state-reset job id on each call and remembers the last one issued, so a
 * reset can tell whether a newer one replaced it.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

/**
 * Default implementation for [ResetPaymentStateRepository].
 *
 * Not thread-safe.
 */
internal class DefaultResetPaymentStateRepository(
    private val uuidGenerator: UuidGenerator
) : ResetPaymentStateRepository {
    /**
     * Null until the first id is generated.
     */
    private var latestResetJobId: String? = null

    override fun getAndSetLatestResetJobId(): String {
        return uuidGenerator.generate(UuidPrefix.PAYMENT_STATE_RESET)
            .also { latestResetJobId = it }
    }

    override fun getLatestResetJobId(): String? {
        return latestResetJobId
    }
}
