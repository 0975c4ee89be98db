package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

/**
 * Routes resource calls either straight to the API or through a remote reader, as the discovery
 * configuration in use requires.
 */
internal class ProxyResourceRepository(
    private val directResourceRepository: ResourceRepository,
    private val remoteReaderResourceRepository: ResourceRepository
) : ResourceRepository {
    @Volatile
    var current: ResourceRepository = directResourceRepository
        private set

    fun setResourceRepository(config: DiscoveryConfiguration) {
        current = if (config.useRemoteResourceRepository) remoteReaderResourceRepository else directResourceRepository
    }

    fun useDirectResourceRepository() {
        current = directResourceRepository
    }
}
