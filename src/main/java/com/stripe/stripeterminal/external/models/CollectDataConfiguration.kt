package com.stripe.stripeterminal.external.models

/** What a data collection reads, and whether the customer may cancel it on the reader. */
class CollectDataConfiguration(
    val type: CollectDataType,
    val customerCancellation: CustomerCancellation = CustomerCancellation.ENABLE_IF_AVAILABLE,
)
