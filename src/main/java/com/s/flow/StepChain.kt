package com.s.flow

import com.sdk.chain.Chain
import com.sdk.chain.ChainStep

/**
 * Steps added in order and run one at a time: each proceed runs the next step, a proceed past the
 * last step completes the chain, and stop ends it without completing.
 */
class StepChain : Chain<Any?> {
    private val steps = mutableListOf<ChainStep<Any?>>()
    private var next = 0

    /** Runs once when the last step proceeds. */
    var onComplete: ((Any?) -> Unit)? = null

    fun add(step: ChainStep<Any?>): StepChain {
        steps.add(step)
        return this
    }

    override fun proceed(item: Any?) {
        if (next < steps.size) {
            steps[next++].process(this, item)
        } else if (next == steps.size) {
            next++
            onComplete?.invoke(item)
        }
    }

    override fun stop() {
        next = steps.size + 1
    }
}
