/*
 * Provides the forms stage health logger, the integration logger that records through it, and the
 * simulated reader result maker built on the collect inputs parameter validator.
 */
package com.stripe.jvmcore.forms.dagger

import com.stripe.forms.SimulatedReaderResultMaker
import com.stripe.forms.logger.FormsIntegrationLogger
import com.stripe.forms.validation.CollectInputsSdkParametersValidator
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope
import dagger.Module
import dagger.Provides

@Module
object JvmFormsModule {
    /**
     * The domain goes into the health metric's forms field and the stage scope into the domain's
     * stage field, so each recorded metric nests as HealthMetric, then forms, then stage.
     */
    @Provides
    @JvmName("provideFormsStageHealthMetrics\$jvmcore_modules_forms")
    internal fun provideFormsStageHealthMetrics(
        builder: HealthLoggerBuilder,
    ): HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> =
        builder
            .withDomain<FormsDomain, FormsDomain.Builder> { forms = it }
            .withScope<StageScope, StageScope.Builder> { stage = it }
            .build()

    /**
     * Takes the logger by its full generic type, which has to match the one provided above
     * exactly.
     */
    @Provides
    fun provideFormsIntegrationLogger(
        stageHealthMetrics: HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>,
    ): FormsIntegrationLogger = FormsIntegrationLogger(stageHealthMetrics)

    @Provides
    fun provideSimulatedReaderResultMaker(
        collectInputsSdkParametersValidator: CollectInputsSdkParametersValidator,
    ): SimulatedReaderResultMaker = SimulatedReaderResultMaker(collectInputsSdkParametersValidator)
}
