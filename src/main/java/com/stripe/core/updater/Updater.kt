package com.stripe.core.updater

/** Applies an update of type [I]; what applying gives is an [O]. */
interface Applicator<I, O>

/** Takes in an update of type [I] and makes the [O] that is applied. */
interface Ingester<I, O>
