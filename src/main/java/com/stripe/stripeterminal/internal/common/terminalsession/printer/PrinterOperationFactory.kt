package com.stripe.stripeterminal.internal.common.terminalsession.printer

/**
 * One of the factories that [com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationFactory]
 * joins; no caller asks it for an operation yet.
 */
internal interface PrinterOperationFactory
