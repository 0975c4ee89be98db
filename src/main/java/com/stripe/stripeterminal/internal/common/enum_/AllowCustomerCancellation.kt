package com.stripe.stripeterminal.internal.common.enum_

/** Whether a kind of reader lets the customer cancel a collection: never, always, or as asked. */
internal enum class AllowCustomerCancellation {
    NEVER,
    ALWAYS,
    TOGGLEABLE,
}
