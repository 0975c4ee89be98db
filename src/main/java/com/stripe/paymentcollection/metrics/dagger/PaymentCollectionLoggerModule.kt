/*
 * Turns one HealthLoggerBuilder into two typed health loggers for the tipping domain that differ
 * only in scope. Each chain first fixes the domain to TippingDomain, with a lambda that stores the
 * domain message in its tipping field, then fixes the scope and stores it in discrete or stage,
 * and build() produces the logger.
 */
package com.stripe.paymentcollection.metrics.dagger

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain

/**
 * The tipping health loggers. The JVM names keep the module suffix that the factories call.
 */
internal object PaymentCollectionLoggerModule {
    /**
     * Each call builds a fresh logger; the JvmName must stay exactly as written or the factories
     * calling this JVM name no longer link.
     */
    @JvmName("providesTippingDiscreteLogger\$kmpcore_paymentcollection_wiring")
    fun providesTippingDiscreteLogger(
        healthLoggerBuilder: HealthLoggerBuilder,
    ): HealthLogger<TippingDomain, TippingDomain.Builder, DiscreteScope, DiscreteScope.Builder> =
        healthLoggerBuilder
            .DomainedBuilder(TippingDomain::class.java, TippingDomain.Builder::class.java) { tipping = it }
            .ScopedBuilder(DiscreteScope::class.java, DiscreteScope.Builder::class.java) { discrete = it }
            .build()

    /**
     * Same chain as the discrete logger, except events are scoped with StageScope written into the
     * stage field.
     */
    @JvmName("providesTippingStageLogger\$kmpcore_paymentcollection_wiring")
    fun providesTippingStageLogger(
        healthLoggerBuilder: HealthLoggerBuilder,
    ): HealthLogger<TippingDomain, TippingDomain.Builder, StageScope, StageScope.Builder> =
        healthLoggerBuilder
            .DomainedBuilder(TippingDomain::class.java, TippingDomain.Builder::class.java) { tipping = it }
            .ScopedBuilder(StageScope::class.java, StageScope.Builder::class.java) { stage = it }
            .build()
}
