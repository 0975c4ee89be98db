/*
 * Checks collect-inputs parameters before use and returns either the first failure found or a
 * success object. validateKmpParameters checks the form count, then walks the forms in order: text
 * checks first, then toggle checks, then button checks for selection forms, stopping at the first
 * invalid result. Every length limit is measured with characterCount, which counts a UTF-16
 * surrogate pair as one character, not two. Failure messages carry the zero-based form index. The
 * validator keeps no state, so calls need no particular order.
 */
package com.stripe.forms.validation

import com.stripe.kmpcore.jackrabbitclient.models.EmailInput
import com.stripe.kmpcore.jackrabbitclient.models.Input
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters
import com.stripe.kmpcore.jackrabbitclient.models.NumericInput
import com.stripe.kmpcore.jackrabbitclient.models.PhoneInput
import com.stripe.kmpcore.jackrabbitclient.models.SelectionButton
import com.stripe.kmpcore.jackrabbitclient.models.SelectionInput
import com.stripe.kmpcore.jackrabbitclient.models.SignatureInput
import com.stripe.kmpcore.jackrabbitclient.models.TextInput
import com.stripe.kmpcore.jackrabbitclient.models.Toggle

internal class DefaultCollectInputsSdkParametersValidator : CollectInputsSdkParametersValidator {

    override fun validateKmpParameters(kmpCollectInputsParameters: KmpCollectInputsParameters): CollectInputsParametersValidationResult {
        // An empty list fails at once, so between one and five forms are accepted.
        if (kmpCollectInputsParameters.inputs.isEmpty()) {
            return CollectInputsParametersInvalidParameter(
                ExpectedAtLeastOneForm,
                "Expected at least one form."
            )
        }
        // Six forms fail here before any form is inspected, so errors inside individual forms are
        // not reported in that case.
        if (kmpCollectInputsParameters.inputs.size > 5) {
            return CollectInputsParametersInvalidParameter(
                ExpectedAtMostFiveForms,
                "Expected at most five forms."
            )
        }
        // Forms are checked in list order. Only the first failing form's error comes back, so a
        // form with both a too-long title and five toggles reports only TitleTooLong.
        kmpCollectInputsParameters.inputs.forEachIndexed { index, input ->
            val validateTextResult = validateCustomText(input = input, index = index)
            // Only the InvalidParameter result type stops the loop; any other result lets checking
            // continue.
            if (validateTextResult is CollectInputsParametersInvalidParameter) {
                return validateTextResult
            }
            val validateTogglesResult = validateKmpToggles(input.toggles, index)
            if (validateTogglesResult is CollectInputsParametersInvalidParameter) {
                return validateTogglesResult
            }
            // The type check smart-casts the input so selectionButtons can be read; other input
            // types never have their buttons checked.
            if (input is SelectionInput) {
                val validateButtonsResult = areKmpSelectionButtonsValid(input.selectionButtons, index)
                if (validateButtonsResult is CollectInputsParametersInvalidParameter) {
                    return validateButtonsResult
                }
            }
        }
        return CollectInputsParametersSuccessfulValidation
    }

    private fun areKmpSelectionButtonsValid(
        choices: List<SelectionButton>,
        index: Int
    ): CollectInputsParametersValidationResult {
        // Selection forms need one to four buttons. Unlike toggles, an empty list is an error.
        if (choices.isEmpty()) {
            return CollectInputsParametersInvalidParameter(
                ExpectedAtLeastOneButton,
                generateFailureMessage(index, "Expected at least one selection form button.")
            )
        } else if (choices.size > 4) {
            return CollectInputsParametersInvalidParameter(
                FiveOrMoreButtonsNotSupported,
                generateFailureMessage(index, "Expected at most four selection form buttons.")
            )
        } else {
            // Buttons without an id are dropped before counting, so several id-less buttons never
            // clash. Ids ["a", null, null, "a"] give {a=2} and fail, while ["a", null, null]
            // passes.
            val idCounts = choices.filter { it.id != null }.groupingBy { it.id }.eachCount()
            val hasDuplicates = idCounts.any { it.value > 1 }
            if (hasDuplicates) {
                return CollectInputsParametersInvalidParameter(
                    DuplicateButtonIds,
                    generateFailureMessage(index, "ID values for each button must be unique.")
                )
            }
        }
        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * Zero toggles is allowed. The length limit for each toggle depends on whether it has a title,
     * a description or both.
     */
    private fun validateKmpToggles(toggles: List<Toggle>, index: Int): CollectInputsParametersValidationResult {
        if (toggles.size > 4) {
            return CollectInputsParametersInvalidParameter(
                FiveOrMoreTogglesNotSupported,
                generateFailureMessage(index, "Expected at most four toggles.")
            )
        }
        for (toggle in toggles) {
            val title = toggle.title
            val description = toggle.description
            // Blank means null, empty or whitespace only. A toggle counts as having text only when
            // its text is non-blank.
            if (title.isNullOrBlank() || description.isNullOrBlank()) {
                if (title.isNullOrBlank() && description.isNullOrBlank()) {
                    return CollectInputsParametersInvalidParameter(
                        ToggleMissingTitleAndDescription,
                        generateFailureMessage(
                            index,
                            "Missing toggle title and description. Expected at least one to be provided."
                        )
                    )
                } else if (!title.isNullOrBlank()) {
                    // With only a title, up to 50 characters are allowed. The same 30-character
                    // title passes here, but it fails under the stricter limit when a description
                    // is also present.
                    if (title.characterCount() > TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH) {
                        return CollectInputsParametersInvalidParameter(
                            ToggleTitleTooLong,
                            generateFailureMessage(
                                index,
                                "The toggle title is too long. Expected a toggle title with a maximum of $TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH characters."
                            )
                        )
                    }
                } else if (!description.isNullOrBlank()) {
                    // Only a description is present, so it gets the 50-character limit and the
                    // title is not checked.
                    if (description.characterCount() > TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH) {
                        return CollectInputsParametersInvalidParameter(
                            ToggleDescriptionTooLong,
                            generateFailureMessage(
                                index,
                                "The toggle description is too long. Expected a toggle description with a maximum of $TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH characters."
                            )
                        )
                    }
                }
            } else {
                // With both fields present, each is limited to 25. The title is checked first, so
                // if both are too long only ToggleTitleTooLong is reported.
                if (title.characterCount() > TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH) {
                    return CollectInputsParametersInvalidParameter(
                        ToggleTitleTooLong,
                        generateFailureMessage(
                            index,
                            "The toggle title is too long. Expected a toggle title with a maximum of $TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH characters when both title and description are provided."
                        )
                    )
                } else if (description.characterCount() > TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH) {
                    return CollectInputsParametersInvalidParameter(
                        ToggleDescriptionTooLong,
                        generateFailureMessage(
                            index,
                            "The toggle description is too long. Expected a toggle description with a maximum of $TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH characters when both title and description are provided."
                        )
                    )
                }
            }
        }
        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * Validates title, skip button, submit button and description. Returns the first failure encountered.
     */
    private fun validateCustomText(
        input: Input,
        index: Int
    ): CollectInputsParametersValidationResult {
        // Only an empty title fails this check. The length check that follows uses characterCount,
        // so a surrogate pair counts toward the 40 as one character.
        if (input.title.isEmpty()) {
            return CollectInputsParametersInvalidParameter(
                TitleIsRequired,
                generateFailureMessage(index, "Expected a title.")
            )
        } else if (input.title.characterCount() > MAX_TITLE_LENGTH) {
            return CollectInputsParametersInvalidParameter(
                TitleTooLong,
                generateFailureMessage(
                    index,
                    "The title is too long. Expected a title with a maximum of $MAX_TITLE_LENGTH characters."
                )
            )
        }
        // A null skip text skips both checks. An empty skip text passes even on a required form.
        // The required-form check runs before the length check, so a long skip text on a required
        // form reports SkipButtonTextProvided.
        input.skipButtonText?.let { skipButton ->
            if (skipButton.isNotEmpty() && input.required) {
                return CollectInputsParametersInvalidParameter(
                    SkipButtonTextProvided,
                    generateFailureMessage(
                        index,
                        "Expected no skip button text because the form is required."
                    )
                )
            } else if (skipButton.characterCount() > MAX_SKIP_LENGTH) {
                return CollectInputsParametersInvalidParameter(
                    SkipButtonTooLong,
                    generateFailureMessage(
                        index,
                        "The skip button text is too long. Expected skip button text with a maximum of $MAX_SKIP_LENGTH characters"
                    )
                )
            }
        }
        // Submit text has no link to the required flag. Only its length is limited.
        input.submitButtonText?.let { submitButton ->
            if (submitButton.characterCount() > MAX_SUBMIT_LENGTH) {
                return CollectInputsParametersInvalidParameter(
                    SubmitButtonTooLong,
                    generateFailureMessage(
                        index,
                        "The submit button text is too long. Expected submit button text with a maximum of $MAX_SUBMIT_LENGTH characters"
                    )
                )
            }
        }
        // The description limit depends on the input type: 500 for selection forms and 100 for the
        // five listed types. Any other Input subtype reaches the else branch and has no
        // description limit.
        input.description?.let { description ->
            if (input is SelectionInput) {
                if (description.characterCount() > SELECTION_MAX_DESCRIPTION_LENGTH) {
                    return CollectInputsParametersInvalidParameter(
                        DescriptionTooLong,
                        generateFailureMessage(
                            index,
                            "The description is too long. Expected a description with a maximum of $SELECTION_MAX_DESCRIPTION_LENGTH characters"
                        )
                    )
                }
            } else when (input) {
                is SignatureInput,
                is EmailInput,
                is TextInput,
                is NumericInput,
                is PhoneInput -> {
                    if (description.characterCount() > DEFAULT_MAX_DESCRIPTION_LENGTH) {
                        return CollectInputsParametersInvalidParameter(
                            DescriptionTooLong,
                            generateFailureMessage(
                                index,
                                "The description is too long. Expected a description with a maximum of $DEFAULT_MAX_DESCRIPTION_LENGTH characters"
                            )
                        )
                    }
                }
                else -> {
                    /* no-op */
                }
            }
        }

        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * For example, index 2 with "Expected a title." gives "Failed to validate form at index: 2.
     * Reason: Expected a title."
     */
    private fun generateFailureMessage(index: Int, message: String): String {
        return "Failed to validate form at index: $index. Reason: $message"
    }

    /**
     * Counts Unicode code points, not UTF-16 units. A valid high-low surrogate pair counts once,
     * and a lone surrogate counts as one. For example, one ASCII letter followed by a character
     * stored as a surrogate pair has length 3 but a count of 2.
     */
    private fun String.characterCount(): Int {
        var count = 0
        var i = 0
        while (i < length) {
            val char = this[i]

            // If high surrogate, check if there is a low surrogate immediately after
            if (char.code in HIGH_SURROGATE_START..HIGH_SURROGATE_END) {
                // This bounds check stops a high surrogate at the end of the string from reading
                // past the last index. That high surrogate is then counted alone.
                if (i + 1 < length) {
                    val nextChar = this[i + 1]
                    // If low surrogate, skip both high and low surrogates for this code point
                    if (nextChar.code in LOW_SURROGATE_START..LOW_SURROGATE_END) {
                        // This extra increment, together with the normal one below, moves past
                        // both halves of the pair while count rises only once.
                        i++ // Skip low surrogate
                    }
                }
            }
            count++
            i++
        }
        return count
    }

    companion object {
        /**
         * These are the UTF-16 high-surrogate and low-surrogate ranges that characterCount uses to
         * find pairs.
         */
        private const val HIGH_SURROGATE_START = 0xD800
        private const val HIGH_SURROGATE_END = 0xDBFF
        private const val LOW_SURROGATE_START = 0xDC00
        private const val LOW_SURROGATE_END = 0xDFFF

        /**
         * All limits below are in characters as counted by characterCount. Unlike the surrogate
         * bounds, they are not private, so other code can read them.
         */
        const val MAX_TITLE_LENGTH = 40
        const val MAX_SKIP_LENGTH = 14
        const val MAX_SUBMIT_LENGTH = 30
        const val DEFAULT_MAX_DESCRIPTION_LENGTH = 100
        const val SELECTION_MAX_DESCRIPTION_LENGTH = 500
        /**
         * This is the limit when a toggle has only a title or only a description. It is larger
         * than the limit used when both are present.
         */
        const val TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH = 50
        const val TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH = 25
    }
}
