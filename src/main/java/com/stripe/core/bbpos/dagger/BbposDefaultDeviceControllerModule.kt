package com.stripe.core.bbpos.dagger

import dagger.Module

/** The default BBPOS device controller's bindings. */
@Module
object BbposDefaultDeviceControllerModule
