/*
 * Validation of collect inputs parameters returns a result rather than a bare flag: the single
 * success object, or one invalid-parameter value that pairs a reason with a message. Each reason
 * is a data object, so callers can match on it with when or compare it by equality.
 */
package com.stripe.forms.validation

import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters

/**
 * Checks collect inputs parameters against the limits the reader's forms can show.
 */
interface CollectInputsSdkParametersValidator {
    /**
     * Callers branch on the result type; only CollectInputsParametersInvalidParameter carries a
     * reason and a message.
     */
    fun validateKmpParameters(kmpCollectInputsParameters: KmpCollectInputsParameters): CollectInputsParametersValidationResult
}

/**
 * Sealed, so subclasses can be declared only in this package and module; here those are the
 * success object and the invalid-parameter class.
 */
sealed class CollectInputsParametersValidationResult

data object CollectInputsParametersSuccessfulValidation : CollectInputsParametersValidationResult()

/**
 * The first limit that the parameters break, with a message that names the form.
 */
data class CollectInputsParametersInvalidParameter(
    val reason: CollectInputsInvalidParameterReason,
    val message: String,
) : CollectInputsParametersValidationResult()

/**
 * Sealed, so a when expression over the reasons must name every object below or add an else
 * branch, and a new reason makes such a when fail to compile until it is handled.
 */
sealed class CollectInputsInvalidParameterReason

data object ExpectedAtLeastOneForm : CollectInputsInvalidParameterReason()
data object ExpectedAtMostFiveForms : CollectInputsInvalidParameterReason()
data object TitleIsRequired : CollectInputsInvalidParameterReason()
data object TitleTooLong : CollectInputsInvalidParameterReason()
data object SkipButtonTextProvided : CollectInputsInvalidParameterReason()
data object SkipButtonTooLong : CollectInputsInvalidParameterReason()
data object SubmitButtonTooLong : CollectInputsInvalidParameterReason()
data object DescriptionTooLong : CollectInputsInvalidParameterReason()
data object ExpectedAtLeastOneButton : CollectInputsInvalidParameterReason()
data object FiveOrMoreButtonsNotSupported : CollectInputsInvalidParameterReason()
data object DuplicateButtonIds : CollectInputsInvalidParameterReason()
data object FiveOrMoreTogglesNotSupported : CollectInputsInvalidParameterReason()
data object ToggleMissingTitleAndDescription : CollectInputsInvalidParameterReason()
data object ToggleTitleTooLong : CollectInputsInvalidParameterReason()
data object ToggleDescriptionTooLong : CollectInputsInvalidParameterReason()
