package com.stripe.discoverreaders

/**
 * A discovery operation that a newer one can push out.
 */
interface CancelableDiscoverReadersOperation {
    fun cancelBecauseMultipleDiscoveryOperations()
}
