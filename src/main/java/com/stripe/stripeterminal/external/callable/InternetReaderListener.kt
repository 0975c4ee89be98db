package com.stripe.stripeterminal.external.callable

/** Supplied by the app for internet readers. */
interface InternetReaderListener
