package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.GiftCardOperation

/** Told the gift card operation that the API made, or the failure that ended it. */
internal interface GiftCardOperationCallback : ErrorCallback {
    fun onSuccess(giftCardOperation: GiftCardOperation)
}
