package com.stripe.core.hardware.updates

/** Takes the progress of a reader's software update. */
interface ReaderUpdateListener
