package com.stripe.stripeterminal.internal.common.crpc

/**
 * Makes the request context that logged remote calls carry.
 */
internal class LoggingCrpcRequestContextProviderFactory
