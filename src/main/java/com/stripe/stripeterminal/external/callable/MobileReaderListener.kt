package com.stripe.stripeterminal.external.callable

/** Supplied by the app for Bluetooth and USB readers. */
interface MobileReaderListener
