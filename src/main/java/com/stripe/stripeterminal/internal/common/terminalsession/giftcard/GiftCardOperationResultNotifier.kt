/*
 * Turns gift card outcomes into adapter notifications and SDK errors. Results are forwarded only
 * to BBPOS and EMBEDDED adapters. Every failure is logged, reported to the adapter as a Failure
 * with a reason, and then thrown as a TerminalException. For a TerminalException, the backend
 * decline code chooses the failure reason.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.resourcerepository.GiftCardCreationException

@Throws(TerminalException::class)
internal fun Adapter.notifyGiftCardOperationResult(operationResult: GiftCardOperationResult) {
    // Adapters of any other type get no notification, and the call simply returns.
    if (adapterType() == AdapterType.BBPOS || adapterType() == AdapterType.EMBEDDED) {
        handleGiftCardOperationResult(operationResult)
    }
}

/**
 * Declared to return Nothing because every branch throws, which lets a caller end its catch block
 * with this call.
 */
@Throws(TerminalException::class)
internal fun Adapter.handleGiftCardOperationFailure(
    exception: Exception,
    operationType: GiftCardOperationType,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    logMessage: String,
    sdkErrorMessage: String
): Nothing {
    when (exception) {
        is GiftCardCreationException -> {
            logger.e(logMessage, exception)
            notifyGiftCardOperationResult(
                GiftCardOperationResult.Failure(
                    reason = GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED,
                    operationType = operationType
                )
            )
            // A GiftCardCreationException becomes DECLINED_BY_READER, with
            // GIFT_CARD_CREATION_FAILED as the reported reason and the original kept as the cause.
            throw TerminalException(
                errorCode = TerminalErrorCode.DECLINED_BY_READER,
                errorMessage = sdkErrorMessage,
                cause = exception
            )
        }

        is TerminalException -> {
            logger.e(logMessage, exception)
            notifyGiftCardOperationResult(exception.toGiftCardOperationFailureResult(operationType))
            // Rethrown unchanged, so the caller still sees the original error code and apiError.
            throw exception
        }

        else -> {
            logger.e(logMessage, exception)
            notifyGiftCardOperationResult(
                GiftCardOperationResult.Failure(
                    reason = GiftCardOperationFailureReason.UNKNOWN,
                    operationType = operationType
                )
            )
            // Any other exception, such as the IllegalStateException for a missing balance, is
            // wrapped as UNEXPECTED_SDK_ERROR with UNKNOWN as the reported reason.
            throw TerminalException(
                errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                errorMessage = sdkErrorMessage,
                cause = exception
            )
        }
    }
}

private fun TerminalException.toGiftCardOperationFailureResult(
    operationType: GiftCardOperationType
): GiftCardOperationResult.Failure =
    GiftCardOperationResult.Failure(
        reason = toGiftCardOperationFailureReason(),
        operationType = operationType
    )

/**
 * Matches on apiError.declineCode, where a missing apiError, a null code or any unlisted code
 * gives UNKNOWN. For example, "card_pin_required" gives PIN_REQUIRED and "do_not_honor" gives
 * GENERIC_DECLINE.
 */
private fun TerminalException.toGiftCardOperationFailureReason(): GiftCardOperationFailureReason =
    when (apiError?.declineCode) {
        "card_already_activated" -> {
            GiftCardOperationFailureReason.CARD_ALREADY_ACTIVATED
        }

        "card_expired" -> {
            GiftCardOperationFailureReason.CARD_EXPIRED
        }

        "card_invalid_pin" -> {
            GiftCardOperationFailureReason.INVALID_PIN
        }

        "card_insufficient_balance" -> {
            GiftCardOperationFailureReason.INSUFFICIENT_BALANCE
        }

        "card_not_activated" -> {
            GiftCardOperationFailureReason.CARD_NOT_ACTIVATED
        }

        "card_pin_required" -> {
            GiftCardOperationFailureReason.PIN_REQUIRED
        }

        "do_not_honor" -> {
            GiftCardOperationFailureReason.GENERIC_DECLINE
        }

        else -> GiftCardOperationFailureReason.UNKNOWN
    }
