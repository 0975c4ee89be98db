package com.stripe.cots.common

/** A debuggable app asked the reader service for a card operation. */
class DebuggableException(message: String? = null) : Exception(message)
