package com.stripe.stripeterminal.external.models

/**
 * How the cardholder's consent to a surcharge is collected, and the notice shown when it is asked.
 */
public data class SurchargeConsent private constructor(
    public val collection: SurchargeConsentCollection,
    public val notice: String?,
) {
    public class Builder {
        public var collection: SurchargeConsentCollection = SurchargeConsentCollection.DISABLED
            private set

        public var notice: String? = null
            private set

        public fun setCollection(value: SurchargeConsentCollection): Builder = apply { collection = value }

        public fun setNotice(value: String?): Builder = apply { notice = value }

        public fun build(): SurchargeConsent = SurchargeConsent(collection, notice)
    }
}

public enum class SurchargeConsentCollection {
    DISABLED,
    ENABLED,
}
