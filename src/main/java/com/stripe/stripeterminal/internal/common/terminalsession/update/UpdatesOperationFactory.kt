package com.stripe.stripeterminal.internal.common.terminalsession.update

/**
 * One of the factories that [com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationFactory]
 * joins; no caller asks it for an operation yet.
 */
internal interface UpdatesOperationFactory
