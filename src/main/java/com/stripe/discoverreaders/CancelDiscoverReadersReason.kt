package com.stripe.discoverreaders

/**
 * Why a running discovery is stopped.
 */
enum class CancelDiscoverReadersReason {
    MerchantRequestedCancellation,
    NewDiscoverReadersQueued,
}
