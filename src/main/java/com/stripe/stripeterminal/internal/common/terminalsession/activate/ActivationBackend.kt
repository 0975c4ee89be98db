/*
 * Separates sending an activation from how it is sent. The factory builds an ActivationBackend
 * around a given resource repository, and the default backend forwards every argument unchanged to
 * that repository's activateReader.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Where a reader activation is sent.
 */
internal interface ActivationBackend {
    /**
     * Returns the API's activation response for the reader, using its device info and the auth
     * type the caller chose.
     */
    fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse
}

internal interface ActivationBackendFactory {
    fun create(resourceRepository: ResourceRepository): ActivationBackend
}

/**
 * Sends activations to the API through the resource repository in use.
 */
internal class DefaultActivationBackendFactory : ActivationBackendFactory {
    /**
     * Builds a fresh anonymous backend on each call, bound to the repository passed in, so it
     * follows whichever repository the caller supplies.
     */
    override fun create(resourceRepository: ResourceRepository): ActivationBackend = object : ActivationBackend {
        override fun activateReader(
            activationAuthType: ActivationAuthType,
            reader: Reader,
            readerDeviceInfo: DeviceInfo,
            connectionConfiguration: ConnectionConfiguration
        ): ActivateReaderResponse = resourceRepository.activateReader(
            activationAuthType,
            reader,
            readerDeviceInfo,
            connectionConfiguration
        )
    }
}
