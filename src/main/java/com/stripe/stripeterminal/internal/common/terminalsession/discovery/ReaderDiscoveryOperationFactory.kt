/*
 * Builds the discovery operation from its configuration, the listener that hears about discovered
 * readers, and the callback told how discovery ended.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.discovery

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

internal interface ReaderDiscoveryOperationFactory {
    fun createDiscoveryOperation(
        config: DiscoveryConfiguration,
        listener: DiscoveryListener,
        callback: Callback
    ): DiscoverReadersOperation
}
