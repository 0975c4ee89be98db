package com.stripe.stripeterminal.external.models

/**
 * How the cardholder's consent to a surcharge is collected.
 */
public data class SurchargeConsent private constructor(
    public val collection: SurchargeConsentCollection,
) {
    public class Builder {
        public var collection: SurchargeConsentCollection = SurchargeConsentCollection.DISABLED
            private set

        public fun setCollection(value: SurchargeConsentCollection): Builder = apply { collection = value }

        public fun build(): SurchargeConsent = SurchargeConsent(collection)
    }
}

public enum class SurchargeConsentCollection {
    DISABLED,
    ENABLED,
}
