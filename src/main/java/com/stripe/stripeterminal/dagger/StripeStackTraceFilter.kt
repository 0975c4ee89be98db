package com.stripe.stripeterminal.dagger

/** Accepts a throwable when it is null, has no stack trace, or any frame comes from a `com.stripe.` class. */
object StripeStackTraceFilter : (Throwable?) -> Boolean {
  /**
   * A null throwable falls through to the elvis default and is accepted.
   */
  override fun invoke(throwable: Throwable?): Boolean =
    throwable?.stackTrace?.any { it.className.startsWith("com.stripe.") } ?: true
}
