package com.stripe.core.connectivity

/** How often, in milliseconds, the cellular signal is sampled; one sample may take half of it. */
const val SIGNAL_INTERVAL: Long = 30_000L
