package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.terminal.activate.ActivationAuthToken
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Gives the credential for each reader activation and keeps what a successful one returns.
 */
internal interface ActivationAuthRepository {
    @Throws(TerminalException::class)
    suspend fun getTokenAndRefresh(): ActivationAuthToken.ConnectionToken

    @Throws(TerminalException::class)
    suspend fun getActivationAuth(reader: Reader): ActivationAuthToken

    suspend fun onSuccessfulActivation(reader: Reader, activationResponse: ActivateReaderResponse)
}
