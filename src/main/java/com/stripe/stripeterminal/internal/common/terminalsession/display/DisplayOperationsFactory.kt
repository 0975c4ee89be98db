package com.stripe.stripeterminal.internal.common.terminalsession.display

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.Cart

/**
 * Builds the operations that show something on the reader's display.
 */
internal interface DisplayOperationsFactory {
    fun setReaderDisplayOperation(cart: Cart, callback: Callback): SetReaderDisplayOperation
}
