package com.stripe.stripeterminal.dagger

import javax.inject.Qualifier

/** The Tap to Pay adapter over the simulated reader service, not the real one. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SimulatedTtpAdapter
