/*
 * Holds the session until the card reader reports completion. execute opens a step from the
 * OutcomeData's step value, and that step's callback completes the session with TIMEOUT. It then
 * registers a CompletionCallback holding the step. When the reader calls onComplete, the callback
 * cancels the step, finishes it on the session and proceeds.
 */
package com.s.holdtime

import com.s.callback.CompletionListener
import com.s.outcome.OutcomeData
import com.s.session.CompletionReason
import com.s.session.OutcomeHandler
import com.s.ec.Processor
import com.s.ec.SdkSession
import com.s.step.StepHandle

class CompletionWaiter : Processor {

    override fun execute(session: SdkSession<*>) {
        val built = session.data() as OutcomeData<*>

        val step = session.newStep(built.step) {
            (session as OutcomeHandler).complete(CompletionReason.TIMEOUT)
        }

        session.cardReader.addCompletionListener(CompletionCallback(step, session))
    }

    inner class CompletionCallback internal constructor(
        internal val step: StepHandle,
        internal val session: SdkSession<*>,
    ) : CompletionListener {
        override fun onComplete() {
            step.cancel()
            session.finishStep()
            session.proceed()
        }
    }

    companion object {
        var sequenceValue: Int = 0
        var counter: Int = 0

        // Returns the cached total memory, refreshing it once every 8258686 calls.
        fun nextSequence(): Int {
            // Worked trace: the first call (counter 0) reads totalMemory, calls at counter 1 to
            // 8258685 return the cached value, and counter 8258686 gives 0 again and refreshes it.
            val number = counter % 8258686
            counter++
            return if (number == 0) {
                val totalMemory = Runtime.getRuntime().totalMemory().toInt()
                sequenceValue = totalMemory
                sequenceValue
            } else {
                sequenceValue
            }
        }
    }
}
