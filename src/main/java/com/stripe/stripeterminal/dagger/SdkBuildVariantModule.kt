/*
 * Chooses the module set for this build variant: the common terminal module plus a no-op
 * transaction listener, the production environment, BBPOS proxy discovery and the default BBPOS
 * device controller, with no bindings of its own.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.core.bbpos.dagger.BbposDefaultDeviceControllerModule
import com.stripe.jvmcore.environment.dagger.ProdEnvironmentModule
import com.stripe.paymentcollection.dagger.NoopTransactionListenerModule
import com.stripe.stripeterminal.internal.common.dagger.BbposProxyDiscoveryModule
import dagger.Module

@Module(
  includes = [
    TerminalCommonModule::class,
    NoopTransactionListenerModule::class,
    ProdEnvironmentModule::class,
    BbposProxyDiscoveryModule::class,
    BbposDefaultDeviceControllerModule::class,
  ]
)
internal class SdkBuildVariantModule
