package com.stripe.stripeterminal.internal.common.terminalsession.collectdata

import com.stripe.stripeterminal.external.callable.CollectedDataCallback
import com.stripe.stripeterminal.external.models.CollectDataConfiguration

/**
 * Builds the operation that reads data from a card or tag without taking a payment.
 */
internal interface CollectDataOperationFactory {
    fun collectDataOperation(
        config: CollectDataConfiguration,
        callback: CollectedDataCallback
    ): CollectDataOperation
}
