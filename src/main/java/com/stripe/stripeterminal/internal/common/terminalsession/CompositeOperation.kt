/*
 * Chains two or more operations into one runnable that runs them in list order and stops as soon
 * as a child returns from run() without being completed. At construction each child is tagged with
 * the composite's name, its position and its neighbours' names. Metadata added later is copied to
 * every child. The success and failure callbacks, and startCancel in the Cancelable variant, go
 * only to the active child. The whole chain counts as completed only when its last child is.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

@Suppress("NoNameShadowing")
internal sealed class CompositeOperation private constructor(
    private val operations: List<Operation>,
    private val name: String
) : TerminalRunnable {
    init {
        // Fewer than two operations throws IllegalArgumentException, so last() and the neighbour
        // lookups always find elements.
        require(operations.size > 1) { "CompositeOperation requires at least two operations" }
        operations.forEachIndexed { i, operation ->
            operation.addMetadata("composite_operation", getName())
            // The position is 1-based, so in a chain of three the second child gets "2/3".
            operation.addMetadata("composite_operation_index", "${i + 1}/${operations.size}")
            // getOrNull returns null at both ends, so the first child gets no previous_operation
            // and the last gets no next_operation.
            operations.getOrNull(i - 1)?.let { operation.addMetadata("previous_operation", it.getName()) }
            operations.getOrNull(i + 1)?.let { operation.addMetadata("next_operation", it.getName()) }
        }
    }

    /**
     * The name of this CompositeOperation.
     */
    override fun getName(): String = name

    /**
     * Add metadata to each operation in this CompositeOperation.
     */
    override fun addMetadata(key: String, value: String) {
        operations.forEach { it.addMetadata(key, value) }
    }

    /**
     * The active operation currently being executed.
     */
    protected val activeOperation: Operation
        get() = operations[activeOperationIndex]

    /**
     * After run() returns, this stays on the child that stopped the chain, so later callbacks
     * reach that child.
     */
    private var activeOperationIndex: Int = 0

    override fun isCompleted(): Boolean = operations.last().isCompleted()

    override fun run() {
        var nextOperationIndex = 0
        var prevOperationCompleted = true
        // Example: with three children where the second is not completed after its run(), the
        // third is not run in this call and activeOperationIndex stays 1.
        while (nextOperationIndex < operations.size && prevOperationCompleted) {
            activeOperationIndex = nextOperationIndex
            operations[activeOperationIndex].run()
            prevOperationCompleted = operations[activeOperationIndex].isCompleted()
            ++nextOperationIndex
        }
    }

    /**
     * Children that already completed earlier in the chain are not notified again.
     */
    override fun onFailure(e: TerminalException) {
        operations[activeOperationIndex].onFailure(e)
    }

    override fun onSuccess() {
        operations[activeOperationIndex].onSuccess()
    }

    /**
     * Returns a new CompositeOperation with [other] appended to this one's operations.
     */
    operator fun plus(other: Operation): CompositeOperation = (operations + other).toCompositeOperation()

    /**
     * A cancel request reaches the chain only through the child that is active at that moment.
     */
    class Cancelable(
        operations: List<Operation>,
        name: String = operations.name
    ) : CompositeOperation(operations, name), TerminalCancelable {
        init {
            // This check runs in addition to the parent's two-operation minimum.
            require(operations.any { it is TerminalCancelable }) {
                "Cancelable CompositeOperation requires at least one cancelable operation"
            }
        }

        override fun startCancel(callback: Callback) {
            // If the active child is not cancelable, the cancel fails at once with CANCEL_FAILED,
            // even when a later child could be canceled.
            when (val op = activeOperation) {
                is TerminalCancelable -> op.startCancel(callback)
                else -> callback.onFailure(
                    TerminalException(TerminalErrorCode.CANCEL_FAILED, "Operation cannot currently be canceled")
                )
            }
        }
    }

    /**
     * This variant does not implement TerminalCancelable, so callers cannot request a cancel on
     * it.
     */
    class NonCancelable(
        operations: List<Operation>,
        name: String = operations.name
    ) : CompositeOperation(operations, name)
}
