/*
 * Runs the default collect-inputs validator on small lists of forms and checks which rejection
 * reason comes back, or null when validation succeeds. The first test follows the limits in the
 * order they are checked: number of forms, then titles, skip text and lengths. The second test
 * covers toggles and selection buttons.
 */
package com.stripe.forms.validation

import com.stripe.kmpcore.jackrabbitclient.models.Input
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters
import com.stripe.kmpcore.jackrabbitclient.models.SelectionButton
import com.stripe.kmpcore.jackrabbitclient.models.SelectionInput
import com.stripe.kmpcore.jackrabbitclient.models.TextInput
import com.stripe.kmpcore.jackrabbitclient.models.Toggle
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectInputsSdkParametersValidatorTest {
    private val validator: CollectInputsSdkParametersValidator = DefaultCollectInputsSdkParametersValidator()

    /**
     * Flattens the sealed result into its reason, or null on success, so each assertion compares a
     * single value.
     */
    private fun reasonFor(vararg inputs: Input) =
        when (val result = validator.validateKmpParameters(KmpCollectInputsParameters(inputs.toList()))) {
            is CollectInputsParametersInvalidParameter -> result.reason
            CollectInputsParametersSuccessfulValidation -> null
        }

    @Test
    fun limitsAreCheckedInOrderAndInCodePoints() {
        assertEquals(ExpectedAtLeastOneForm, reasonFor())
        // Six forms break the maximum of five even though each form is valid on its own.
        assertEquals(ExpectedAtMostFiveForms, reasonFor(*Array(6) { TextInput("t") }))
        // The empty title sits in the second form and is still reported, so every form is checked,
        // not only the first.
        assertEquals(TitleIsRequired, reasonFor(TextInput("ok"), TextInput("")))
        // A required form may not carry skip-button text.
        assertEquals(SkipButtonTextProvided, reasonFor(TextInput("t", required = true, skipButtonText = "Skip this form now")))
        // Forty emoji take 80 UTF-16 chars but are only 40 code points, and they pass, while 41
        // ASCII letters fail; the title limit of 40 is therefore counted in code points.
        assertEquals(null, reasonFor(TextInput("\uD83D\uDE00".repeat(40))))
        assertEquals(TitleTooLong, reasonFor(TextInput("a".repeat(41))))
        assertEquals(DescriptionTooLong, reasonFor(TextInput("t", description = "d".repeat(101))))
        assertEquals(null, reasonFor(SelectionInput("t", listOf(SelectionButton("a", "A")), description = "d".repeat(500))))
    }

    @Test
    fun togglesAndButtons() {
        // A 50-character toggle title passes when the toggle has no description, while 26
        // characters fail when it has one.
        assertEquals(null, reasonFor(TextInput("t", toggles = listOf(Toggle("x".repeat(50), null)))))
        assertEquals(ToggleTitleTooLong, reasonFor(TextInput("t", toggles = listOf(Toggle("x".repeat(26), "d")))))
        // A title of only whitespace with no description counts as missing both.
        assertEquals(ToggleMissingTitleAndDescription, reasonFor(TextInput("t", toggles = listOf(Toggle(" ", null)))))
        assertEquals(ExpectedAtLeastOneButton, reasonFor(SelectionInput("t", emptyList())))
        // Two buttons sharing the id "a" are rejected, while two buttons with null ids are not
        // treated as duplicates.
        assertEquals(
            DuplicateButtonIds,
            reasonFor(SelectionInput("t", listOf(SelectionButton("a", "A"), SelectionButton("a", "B")))),
        )
        assertEquals(
            null,
            reasonFor(SelectionInput("t", listOf(SelectionButton(null, "A"), SelectionButton(null, "B")))),
        )
    }
}
