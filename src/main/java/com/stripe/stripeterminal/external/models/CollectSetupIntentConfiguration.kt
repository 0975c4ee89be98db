package com.stripe.stripeterminal.external.models

/** How a setup intent's payment method is collected. */
class CollectSetupIntentConfiguration {
    /** Why the card is read: to save it for later payments, or only to verify it. */
    enum class CollectionReason {
        SAVE_CARD,
        VERIFY,
    }
}
