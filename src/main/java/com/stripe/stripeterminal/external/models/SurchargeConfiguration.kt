package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.models.TerminalErrorCode.INVALID_SURCHARGE_PARAMETER

/**
 * Configuration for applying a surcharge to a payment intent.
 *
 * This configuration specifies the details of the surcharge.
 */
public data class SurchargeConfiguration private constructor(
    public val consent: SurchargeConsent,
    /**
     * The amount of the surcharge. Must be greater than zero.
     */
    public val amount: Long,
) {
    /**
     * A builder for creating a [SurchargeConfiguration].
     *
     * @param amount The amount of the surcharge. See [SurchargeConfiguration.amount] for requirements.
     */
    public class Builder(
        public val amount: Long,
    ) {
        /**
         * If setConsent is never called, the default consent from an empty SurchargeConsent
         * builder is used. The private setter makes setConsent the only way to change it.
         */
        public var consent: SurchargeConsent =
            SurchargeConsent.Builder().build()
            private set

        /**
         * Sets the [consent][SurchargeConfiguration.consent] details.
         */
        public fun setConsent(value: SurchargeConsent): Builder =
            apply { this.consent = value }

        /**
         * Builds the [SurchargeConfiguration].
         */
        public fun build(): SurchargeConfiguration {
            // Zero and negative amounts are rejected here rather than in the Builder constructor.
            // They raise a TerminalException with INVALID_SURCHARGE_PARAMETER, not
            // IllegalArgumentException.
            if (amount <= 0) {
                throw TerminalException(
                    INVALID_SURCHARGE_PARAMETER,
                    "Surcharge amount must be a positive non-zero number",
                )
            }

            return SurchargeConfiguration(
                consent = consent,
                amount = amount,
            )
        }
    }
}
