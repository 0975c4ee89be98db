package com.stripe.stripeterminal.internal.models

/**
 * The cause of a failed cancel: the operation had already completed.
 */
internal class AlreadyCompletedException : Exception("The operation has already completed")
