package com.stripe.stripeterminal.external.callable

/** Supplied by the app for apps-on-devices connections. */
interface AppsOnDevicesListener
