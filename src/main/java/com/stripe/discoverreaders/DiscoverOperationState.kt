/*
 * Either no discovery runs, or the running one is kept for cancelling.
 */
package com.stripe.discoverreaders

sealed class DiscoverOperationState {
    object Idle : DiscoverOperationState()

    data class Ongoing(val discoverOperation: CancelableDiscoverReadersOperation) : DiscoverOperationState()
}
