package com.stripe.stripeterminal.external.models

/** Raised by the app's ConnectionTokenProvider when it has no connection token to give. */
class ConnectionTokenException(message: String) : Exception(message)
