package com.s.ec

import com.s.flow.Outcome
import com.s.flow.OutcomeReporter
import com.s.flow.StepChain
import com.sdk.chain.Chain
import com.talrolio.mpos.sdk.transaction.TransactionData

/**
 * One card transaction as the kernel steps see it. [state] is the value the current chain works
 * on; a nested chain gets its own session over a provider's value, and the parent session goes on
 * when that chain completes or finishes. Terminating ends the whole run.
 */
open class SdkSession<T>(
    val state: T,
    val transactionData: TransactionData?,
    private val parent: SdkSession<*>? = null
) : OutcomeReporter {
    /** The chain running the current step, set as each step starts. */
    internal var chain: Chain<in Any?>? = null

    /** Set once any step terminates the run; no step runs after it. */
    var isTerminated: Boolean = false
        get() = parent?.isTerminated ?: field
        private set(value) {
            if (parent != null) parent.isTerminated = value else field = value
        }

    /** The outcome a flow reported last, kept for the whole run. */
    var outcome: Outcome? = null
        get() = parent?.outcome ?: field
        private set(value) {
            if (parent != null) parent.outcome = value else field = value
        }

    /** Keeps the outcome; a flow that reports CONTINUE lets the run go on. */
    override fun report(outcome: Outcome, uiRequest: Any?, hold: Boolean) {
        this.outcome = outcome
        proceed()
    }

    /** Hands the session to the next step of the current chain. */
    fun proceed() {
        if (!isTerminated) chain?.proceed(this)
    }

    /** Ends the current chain early; the session that started it goes on. */
    fun finish() {
        chain?.stop()
        parent?.proceed()
    }

    /** Ends the whole run: neither this chain nor any chain above it goes on. */
    fun terminate() {
        isTerminated = true
        chain?.stop()
    }

    /** Runs [chain] on a nested session over the provider's value; this session goes on when it completes. */
    fun runChain(provider: ResultProvider<*>, chain: StepChain) {
        val nested = SdkSession(provider.provide(this), transactionData, this)
        chain.onComplete = { proceed() }
        chain.proceed(nested)
    }
}
