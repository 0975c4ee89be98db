package com.stripe.cots.common

/** The reader service could not be bound, so no request was sent. */
class ReaderNotConnectedException : Exception("Tap to Pay reader service is not connected")
