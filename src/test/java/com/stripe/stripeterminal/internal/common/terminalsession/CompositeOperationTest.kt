/*
 * Checks CompositeOperation in two ways. A list of operations runs in order, and each step starts
 * only after the one before it reports success. A cancel goes only to the step that is running.
 * Each Step records its label and calls onSuccess only when it is built with finishes = true, so
 * one unfinished step stops the chain.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CompositeOperationTest {
    private val logger = LoggerFactory().create(CompositeOperationTest::class)
    /**
     * Every step and the composite share this repository.
     */
    private val repository = TerminalSessionRepository()
    private val ran = mutableListOf<String>()

    /**
     * super.run() runs before the label is recorded, so the base operation's start-up work happens
     * first.
     */
    private inner class Step(val label: String, val finishes: Boolean) : InternalOperation(logger, repository) {
        override fun run() {
            super.run()
            ran += label
            if (finishes) onSuccess()
        }
    }

    private class Outcome : Callback {
        var success = false
        var error: TerminalException? = null
        override fun onSuccess() { success = true }
        override fun onFailure(e: TerminalException) { error = e }
    }

    @Test
    fun stepsRunInOrderAndStopAtTheFirstUnfinishedOne() {
        // "b" never finishes, so "c" never starts. The name joins each step's class name with " +
        // ".
        val composite = listOf<Operation>(Step("a", true), Step("b", false), Step("c", true)).toCompositeOperation()
        composite.run()
        assertEquals(listOf("a", "b"), ran)
        assertFalse(composite.isCompleted())
        assertEquals("Step + Step + Step", composite.getName())
    }

    @Test
    fun aCancelReachesOnlyTheActiveStep() {
        // "a" never finishes, so it stays the active step. It is not cancelable, so the cancel
        // fails with CANCEL_FAILED even though a later step could be cancelled.
        val composite = CompositeOperation.Cancelable(listOf(Step("a", false), Step("b", true), stubCancelable()))
        composite.run()
        val cancel = Outcome()
        composite.startCancel(cancel)
        assertEquals(TerminalErrorCode.CANCEL_FAILED, cancel.error?.errorCode)
        assertTrue(ran == listOf("a"))
    }

    /**
     * This operation accepts any cancel at once, which shows the failure above comes only from the
     * active step.
     */
    private fun stubCancelable(): Operation = object : InternalOperation(logger, repository), TerminalCancelable {
        override fun startCancel(callback: Callback) = callback.onSuccess()
    }
}
