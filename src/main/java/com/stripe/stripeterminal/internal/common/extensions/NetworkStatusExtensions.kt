package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.NetworkStatus

/** The network status as the SDK's protobuf messages carry it. */
internal fun NetworkStatus.toProtoNetworkStatus(): com.stripe.proto.api.sdk.NetworkStatus = when (this) {
    NetworkStatus.UNKNOWN -> com.stripe.proto.api.sdk.NetworkStatus.UNKNOWN
    NetworkStatus.ONLINE -> com.stripe.proto.api.sdk.NetworkStatus.ONLINE
    NetworkStatus.OFFLINE -> com.stripe.proto.api.sdk.NetworkStatus.OFFLINE
}
