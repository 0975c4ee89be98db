/*
 * Keeps at most one discover operation current. Queuing a new operation while another is ongoing
 * cancels the old one and replaces it. Completion returns the state to Idle only when the
 * completing operation is the current one.
 */
package com.stripe.discoverreaders

internal class DefaultEnsureSingleDiscoverOperation : EnsureSingleDiscoverOperation {
    private var _state: DiscoverOperationState = DiscoverOperationState.Idle

    val state: DiscoverOperationState
        get() = _state

    override fun onQueueDiscoverOperation(cancelableDiscoverReadersOperation: CancelableDiscoverReadersOperation) {
        when (val currentState = state) {
            is DiscoverOperationState.Idle -> {
                _state =
                    DiscoverOperationState.Ongoing(
                        discoverOperation = cancelableDiscoverReadersOperation,
                    )
            }
            is DiscoverOperationState.Ongoing -> {
                // The previous operation is cancelled before it is replaced, so two discoveries
                // are never left running under this tracker.
                currentState.discoverOperation.cancelBecauseMultipleDiscoveryOperations()
                _state =
                    DiscoverOperationState.Ongoing(
                        discoverOperation = cancelableDiscoverReadersOperation,
                    )
            }
        }
    }

    override fun onCompleteDiscoverOperation(cancelableDiscoverReadersOperation: CancelableDiscoverReadersOperation) {
        when (val currentState = state) {
            is DiscoverOperationState.Ongoing -> {
                val ongoingDiscover = currentState.discoverOperation
                // A superseded operation that finishes late does not match here, so it cannot
                // clear the state of its replacement.
                if (ongoingDiscover == cancelableDiscoverReadersOperation) {
                    _state = DiscoverOperationState.Idle
                }
            }

            is DiscoverOperationState.Idle -> {}
        }
    }
}
