package com.stripe.jvmcore.environment.dagger

import dagger.Module

/** The production environment's bindings. */
@Module
object ProdEnvironmentModule
