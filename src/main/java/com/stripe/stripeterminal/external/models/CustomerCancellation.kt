package com.stripe.stripeterminal.external.models

/** Whether the customer may cancel a collection, where the reader leaves that open. */
enum class CustomerCancellation {
    ENABLE_IF_AVAILABLE,
    DISABLE_IF_AVAILABLE,
}
