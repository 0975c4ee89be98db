package com.stripe.stripeterminal.dagger

import dagger.Module

/** The bindings that every build of the SDK shares. */
@Module
object TerminalCommonModule
