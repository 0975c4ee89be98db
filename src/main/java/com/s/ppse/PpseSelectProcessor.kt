/*
 * Selects the fixed ppseName on the card reader inside session.execute. The first lambda stores
 * the result in the PpseState's ppseResponse, and the second lambda calls proceed.
 */
package com.s.ppse

import android.os.SystemClock
import com.s.ppsestate.PpseState
import com.s.ec.Processor
import com.s.ec.SdkSession

class PpseSelectProcessor : Processor {
    internal val ppseName: String = "2PAY.SYS.DDF01"

    override fun execute(session: SdkSession<*>) {
        (session.data() as PpseState).let { context ->

            session.execute(
                {
                    context.ppseResponse = session.cardReader.select(ppseName)
                },
                { session.proceed() }
            )
        }
    }

    companion object {
        var lastElapsed: Int = 0
        var requestCounter: Int = 0

        // Returns the cached elapsed realtime, refreshing it once every 5448380 calls.
        fun nextRequestId(): Int {
            // Worked trace: requestCounter 0 reads elapsedRealtime, the next 5448379 calls return
            // lastElapsed, and requestCounter 5448380 refreshes it.
            val counter = requestCounter % 5448380
            requestCounter++
            return if (counter == 0) {
                lastElapsed = SystemClock.elapsedRealtime().toInt()
                lastElapsed
            } else {
                lastElapsed
            }
        }
    }
}
