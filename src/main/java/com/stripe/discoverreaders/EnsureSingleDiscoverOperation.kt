package com.stripe.discoverreaders

/**
 * Keeps track of the discovery operation in flight, so that at most one runs at a time.
 */
interface EnsureSingleDiscoverOperation {
    fun onQueueDiscoverOperation(cancelableDiscoverReadersOperation: CancelableDiscoverReadersOperation)

    fun onCompleteDiscoverOperation(cancelableDiscoverReadersOperation: CancelableDiscoverReadersOperation)
}
