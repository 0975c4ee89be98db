/*
 * Converts charge attempts between the ChargeAttempt hierarchy and the TtpChargeAttempt message in
 * both directions. toProto fills exactly one field of a TtpChargeAttempt, chosen by the attempt's
 * subtype, and wraps it in a TtpChargeAttemptChangedRequest. toChargeAttempt reads that request
 * back by finding the first non-null field. Amounts are split into a value and a currency name,
 * and enums travel as their names, so both sides must agree on enum constant names for parsing to
 * succeed.
 */
package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpChargeAttempt
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedRequest
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.NonCardPaymentMethodCompletionMethod
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * Each subtype is flattened into its own field, and all other fields are left unset, so the
 * receiver can tell the case apart by which field is non-null; subtypes with no data still get an
 * empty message as a marker.
 */
fun ChargeAttempt.toProto(): TtpChargeAttemptChangedRequest {
  // Gift card charges have no TtpChargeAttempt field, so that branch throws IllegalStateException
  // instead of sending a partial message; every other subtype maps to one field.
  val result = when (this) {
    is ChargeAttempt.CompletedAttempt.SuccessfulCharge -> TtpChargeAttempt(
        successfulCharge = TtpChargeAttempt.SuccessfulCharge(
            brand = brand,
            lastFour = lastFour,
            amountChargedValue = amountCharged.value,
            amountChargedCurrency = amountCharged.currency.name,
            amountSurchargeValue = amountSurcharge?.value,
            amountSurchargeCurrency = amountSurcharge?.currency?.name,
            amountRequestedValue = amountRequested?.value,
            amountRequestedCurrency = amountRequested?.currency?.name
        )
    )
    is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge -> TtpChargeAttempt(
        successfulNonCardCharge = TtpChargeAttempt.SuccessfulNonCardCharge(
            paymentMethodType = paymentMethodType.name,
            amountChargedValue = amountCharged.value,
            amountChargedCurrency = amountCharged.currency.name,
            amountSurchargeValue = amountSurcharge?.value,
            amountSurchargeCurrency = amountSurcharge?.currency?.name,
            alreadyCompleted = alreadyCompleted,
            completionMethod = completionMethod.name
        )
    )
    is ChargeAttempt.CompletedAttempt.SuccessfulReusableCard -> TtpChargeAttempt(
        successfulReusableCard = TtpChargeAttempt.SuccessfulReusableCard()
    )
    is ChargeAttempt.CompletedAttempt.UnknownReusableCardResult -> TtpChargeAttempt(
        unknownReusableCardResult = TtpChargeAttempt.UnknownReusableCardResult()
    )
    is ChargeAttempt.CompletedAttempt.SuccessfulRefund -> TtpChargeAttempt(
        successfulRefund = TtpChargeAttempt.SuccessfulRefund(
            brand = brand,
            lastFour = lastFour,
            amountRefundedValue = amountRefunded.value,
            amountRefundedCurrency = amountRefunded.currency.name
        )
    )
    is ChargeAttempt.CompletedAttempt.SuccessfulGiftCardCharge ->
      throw IllegalStateException("Gift card charges are not supported by the TTP service.")
    is ChargeAttempt.CompletedAttempt.UnknownChargeResult -> TtpChargeAttempt(
        unknownChargeResult = TtpChargeAttempt.UnknownChargeResult()
    )
    is ChargeAttempt.CompletedAttempt.UnknownRefundResult -> TtpChargeAttempt(
        unknownRefundResult = TtpChargeAttempt.UnknownRefundResult()
    )
    is ChargeAttempt.CompletedAttempt.DeclinedCharge -> TtpChargeAttempt(
        declinedCharge = TtpChargeAttempt.DeclinedCharge(
            declineCode = declineCode,
            completionMethod = completionMethod.name
        )
    )
    is ChargeAttempt.CompletedAttempt.DeclinedRefund -> TtpChargeAttempt(
        declinedRefund = TtpChargeAttempt.DeclinedRefund(
            declineCode = declineCode
        )
    )
    is ChargeAttempt.CompletedAttempt.AlreadyRefunded -> TtpChargeAttempt(
        alreadyRefunded = TtpChargeAttempt.AlreadyRefunded()
    )
    is ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent -> TtpChargeAttempt(
        successfulSetupIntent = TtpChargeAttempt.SuccessfulSetupIntent()
    )
    is ChargeAttempt.CompletedAttempt.SuccessfulCollectedData -> TtpChargeAttempt(
        successfulCollectedData = TtpChargeAttempt.SuccessfulCollectedData()
    )
    is ChargeAttempt.CompletedAttempt.InvalidCollectedData -> TtpChargeAttempt(
        invalidCollectedData = TtpChargeAttempt.InvalidCollectedData(
            passthroughType = type.name
        )
    )
    is ChargeAttempt.IncompleteAttempt -> TtpChargeAttempt(
        incompleteAttempt = TtpChargeAttempt.IncompleteAttempt(
            incompleteReason = reason
        )
    )
    is ChargeAttempt.PendingNextActionAttempt -> TtpChargeAttempt(
        pendingNextActionAttempt = TtpChargeAttempt.PendingNextActionAttempt()
    )
    is ChargeAttempt.ExtendedAttempt -> TtpChargeAttempt(
        extendedAttempt = TtpChargeAttempt.ExtendedAttempt(
            extendedId = id,
            extendedRequirement = requirement.name
        )
    )
  }
  // The request carries only the attempt, so the receiver gets no context beyond the one field set
  // above.
  return TtpChargeAttemptChangedRequest(
      chargeAttempt = result
  )
}

/**
 * A missing attempt throws IllegalArgumentException, and a present attempt with no field set
 * throws IllegalStateException. Bad enum or currency names also throw, from valueOf, instead of
 * falling back to a default.
 */
fun TtpChargeAttemptChangedRequest.toChargeAttempt(): ChargeAttempt {
  val protoChargeAttempt = this.chargeAttempt ?: throw IllegalArgumentException("ChargeAttempt is required")

  // Fields are tested in a fixed order and the first non-null one wins, so if a sender ever set
  // two fields, the one listed earlier here decides the result.
  return when {
    protoChargeAttempt.successfulCharge != null -> {
      // The when condition has already checked this field for null, and the !! restates that
      // because the property read is not smart-cast.
      val successfulCharge = protoChargeAttempt.successfulCharge!!
      // Optional amounts are rebuilt only when both value and currency are present; a surcharge
      // value of 150 with a null currency yields a null amountSurcharge rather than an error.
      ChargeAttempt.CompletedAttempt.SuccessfulCharge(
          brand = successfulCharge.brand,
          lastFour = successfulCharge.lastFour,
          amountCharged = Amount(
              value = successfulCharge.amountChargedValue,
              currency = CurrencyCode.valueOf(successfulCharge.amountChargedCurrency)
          ),
          amountSurcharge = successfulCharge.amountSurchargeValue?.let { value ->
            successfulCharge.amountSurchargeCurrency?.let { currency ->
              Amount(value, CurrencyCode.valueOf(currency))
            }
          },
          amountRequested = successfulCharge.amountRequestedValue?.let { value ->
            successfulCharge.amountRequestedCurrency?.let { currency ->
              Amount(value, CurrencyCode.valueOf(currency))
            }
          }
      )
    }

    // toProto writes paymentMethodType as the enum's name. This branch lowercases it before
    // calling fromTypeName, so the lookup depends on the lowercased name matching a type name; no
    // match throws IllegalStateException.
    protoChargeAttempt.successfulNonCardCharge != null -> {
      val successfulNonCardCharge = protoChargeAttempt.successfulNonCardCharge!!
      ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge(
          paymentMethodType = PaymentMethodType.fromTypeName(
              successfulNonCardCharge.paymentMethodType.lowercase()
          ) ?: throw IllegalStateException("paymentMethodType is invalid for SuccessfulNonCardCharge"),
          amountCharged = Amount(
              value = successfulNonCardCharge.amountChargedValue,
              currency = CurrencyCode.valueOf(successfulNonCardCharge.amountChargedCurrency)
          ),
          amountSurcharge = successfulNonCardCharge.amountSurchargeValue?.let { value ->
            successfulNonCardCharge.amountSurchargeCurrency?.let { currency ->
              Amount(value, CurrencyCode.valueOf(currency))
            }
          },
          alreadyCompleted = successfulNonCardCharge.alreadyCompleted
      ).apply {
        // completionMethod is not a constructor parameter, so it is assigned in apply after
        // construction; valueOf throws if the name sent by toProto is not a constant of
        // NonCardPaymentMethodCompletionMethod.
        completionMethod = NonCardPaymentMethodCompletionMethod.valueOf(successfulNonCardCharge.completionMethod)
      }
    }

    // Data-less cases return the shared singleton, since only the presence of the empty field
    // carries meaning.
    protoChargeAttempt.successfulReusableCard != null -> {
      ChargeAttempt.CompletedAttempt.SuccessfulReusableCard
    }

    protoChargeAttempt.unknownReusableCardResult != null -> {
      ChargeAttempt.CompletedAttempt.UnknownReusableCardResult
    }

    // Refunds keep brand, lastFour and the refunded amount; the currency name must parse back
    // through CurrencyCode.valueOf.
    protoChargeAttempt.successfulRefund != null -> {
      val successfulRefund = protoChargeAttempt.successfulRefund!!
      ChargeAttempt.CompletedAttempt.SuccessfulRefund(
          brand = successfulRefund.brand,
          lastFour = successfulRefund.lastFour,
          amountRefunded = Amount(
              value = successfulRefund.amountRefundedValue,
              currency = CurrencyCode.valueOf(successfulRefund.amountRefundedCurrency)
          )
      )
    }

    // Unknown results carry no fields and map back to their singletons.
    protoChargeAttempt.unknownChargeResult != null -> {
      ChargeAttempt.CompletedAttempt.UnknownChargeResult
    }

    protoChargeAttempt.unknownRefundResult != null -> {
      ChargeAttempt.CompletedAttempt.UnknownRefundResult
    }

    // DeclinedCharge keeps the decline code as is, and, like the non-card charge branch above,
    // restores completionMethod after construction.
    protoChargeAttempt.declinedCharge != null -> {
      val declinedCharge = protoChargeAttempt.declinedCharge!!
      ChargeAttempt.CompletedAttempt.DeclinedCharge(
          declineCode = declinedCharge.declineCode
      ).apply {
        completionMethod = NonCardPaymentMethodCompletionMethod.valueOf(declinedCharge.completionMethod)
      }
    }

    // DeclinedRefund has only a decline code and no completion method, unlike DeclinedCharge.
    protoChargeAttempt.declinedRefund != null -> {
      val declinedRefund = protoChargeAttempt.declinedRefund!!
      ChargeAttempt.CompletedAttempt.DeclinedRefund(
          declineCode = declinedRefund.declineCode
      )
    }

    // AlreadyRefunded, SuccessfulSetupIntent and SuccessfulCollectedData carry no data and map
    // back to their singletons.
    protoChargeAttempt.alreadyRefunded != null -> {
      ChargeAttempt.CompletedAttempt.AlreadyRefunded
    }

    protoChargeAttempt.successfulSetupIntent != null -> {
      ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent
    }

    protoChargeAttempt.successfulCollectedData != null -> {
      ChargeAttempt.CompletedAttempt.SuccessfulCollectedData
    }

    // The passthrough type travels as its enum name and is parsed back with valueOf on the nested
    // PassthroughType enum.
    protoChargeAttempt.invalidCollectedData != null -> {
      val invalidCollectedData = protoChargeAttempt.invalidCollectedData!!
      ChargeAttempt.CompletedAttempt.InvalidCollectedData(
          type = PaymentMethodCollectionType.Passthrough.PassthroughType.valueOf(invalidCollectedData.passthroughType)
      )
    }

    // The incomplete reason is copied across unchanged, with no name parsing in either direction.
    protoChargeAttempt.incompleteAttempt != null -> {
      val incompleteAttempt = protoChargeAttempt.incompleteAttempt!!
      ChargeAttempt.IncompleteAttempt(
          reason = incompleteAttempt.incompleteReason
      )
    }

    // PendingNextActionAttempt carries no data, so only the presence of its field matters.
    protoChargeAttempt.pendingNextActionAttempt != null -> {
      ChargeAttempt.PendingNextActionAttempt
    }

    // The extended id is copied as is, while the requirement is sent as its name and rebuilt with
    // Requirement.valueOf. A name unknown to this side throws, and no ExtendedAttempt is produced.
    protoChargeAttempt.extendedAttempt != null -> {
      val extendedAttempt = protoChargeAttempt.extendedAttempt!!
      ChargeAttempt.ExtendedAttempt(
          id = extendedAttempt.extendedId,
          requirement = ChargeAttempt.ExtendedAttempt.Requirement.valueOf(extendedAttempt.extendedRequirement)
      )
    }

    else -> throw IllegalStateException("ChargeAttempt oneof is not set")
  }
}
