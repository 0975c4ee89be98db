package com.stripe.stripeterminal.internal.common.activation

/**
 * Which credential a reader activation presents.
 */
internal enum class ActivationAuthType {
    CONNECTION_TOKEN_OR_LOCAL_SESSION_TOKEN,
}
