/*
 * Wraps any Exception as an unchecked RuntimeException that keeps it as the cause.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

class GiftCardCreationException(cause: Exception) : RuntimeException(cause)
