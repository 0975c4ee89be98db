package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

/**
 * Whether resources should be fetched through the remote resource repository.
 */
internal val DiscoveryConfiguration.useRemoteResourceRepository: Boolean
    get() = when (this) {
        is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration -> true
        is DiscoveryConfiguration.InternetDiscoveryConfiguration -> !isSimulated
        else -> false
    }
