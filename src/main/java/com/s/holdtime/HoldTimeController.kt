/*
 * Optionally pauses before the session proceeds, then sends any hold request found in the session
 * data.
 */
package com.s.holdtime

import com.s.outcome.OutcomeData
import com.s.ec.Processor
import com.s.ec.SdkSession

class HoldTimeController : Processor {
    private var lastHoldTime: Long = 0
    private val multiplier: Int = 100

    override fun execute(session: SdkSession<*>) {
        val built = session.data() as OutcomeData<*>
        val uiRequest = built.uiRequest
        val holdTime = uiRequest?.holdTime?.toLong() ?: lastHoldTime
        // holdTime comes from the UI request, else from lastHoldTime, which is never reassigned
        // and stays 0. For example, a holdTime of 5 gives a delay of 500.
        val delay = holdTime * multiplier
        val holdTag = if (session.holdEnabled) "1" else "0"
        // If hold is disabled or the delay is zero, the session proceeds at once without sending a
        // hold request.
        if (session.holdEnabled && delay > lastHoldTime) {
            session.delay(delay) {
                val holdRequest = (session.data() as OutcomeData<*>).holdRequest
                holdRequest?.let { session.sendUiRequest(it) }
                session.proceed()
            }
        } else {
            session.proceed()
        }
    }
}
