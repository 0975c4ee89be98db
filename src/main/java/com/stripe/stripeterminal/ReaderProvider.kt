package com.stripe.stripeterminal

import com.stripe.stripeterminal.external.models.Reader

/**
 * The reader connected at the moment of asking, if any.
 */
fun interface ReaderProvider {
    fun get(): Reader?
}
