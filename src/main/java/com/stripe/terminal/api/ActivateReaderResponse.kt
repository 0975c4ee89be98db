package com.stripe.terminal.api

import com.stripe.proto.model.merchant.ApiLocationPb

/**
 * What the API answers to a reader activation.
 */
data class ActivateReaderResponse(
    val readerId: String? = null,
    val accountId: String? = null,
    val sdkRpcSessionToken: String? = null,
    val localSessionToken: String? = null,
    val canonicalReaderVersion: String? = null,
    val location: ApiLocationPb? = null,
)
