package com.stripe.stripeterminal.internal.common.terminalsession.update

import com.stripe.loggingmodels.Outcome
import com.stripe.stripeterminal.external.models.TerminalException

/** The health outcome of an update that ended in this error: its error code. */
internal fun TerminalException.toFailureOutcome(): Outcome.Failure = Outcome.ApplicationError(errorCode.name)
