package com.stripe.stripeterminal.internal.common.dagger

import dagger.Module

/** The bindings of BBPOS reader discovery through a proxy. */
@Module
object BbposProxyDiscoveryModule
