package com.stripe.stripeterminal.external.models

/** How a refund's payment method is collected: whether the customer may cancel it on the reader. */
class CollectRefundConfiguration(
    val customerCancellation: CustomerCancellation = CustomerCancellation.ENABLE_IF_AVAILABLE,
)
