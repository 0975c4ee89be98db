package com.stripe.paymentcollection.dagger

import dagger.Module

/** The bindings of a transaction listener that does nothing. */
@Module
object NoopTransactionListenerModule
