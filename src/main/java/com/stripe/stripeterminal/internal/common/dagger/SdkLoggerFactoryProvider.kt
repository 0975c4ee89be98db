package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.logging.terminal.log.LoggerFactory

/**
 * Hands out the logger factory that the SDK's own classes log through.
 */
internal class SdkLoggerFactoryProvider(val loggerFactory: LoggerFactory)
