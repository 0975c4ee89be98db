package com.stripe.loggingmodels

import com.stripe.stripeterminal.log.LogLevel

/** The log level the integration chose when it initialized the SDK. */
class LogLevelProvider(val logLevel: LogLevel)
