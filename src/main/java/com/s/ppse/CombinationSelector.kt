/*
 * Tries candidate applications one at a time until the card reader accepts a selection, then
 * stores the response and proceeds. Once no candidate remains, it completes the session with
 * CANDIDATES_EXHAUSTED.
 */
package com.s.ppse

import com.s.session.CompletionReason
import com.s.session.OutcomeHandler
import com.s.ec.Processor
import com.s.ec.SdkSession

class CombinationSelector : Processor {

    override fun execute(session: SdkSession<*>) {
        session.execute {
            while (true) {
                val sessionHolder = session

                sessionHolder.candidateList.let {
                    // The iterator is stored on candidateList, so a later execute resumes after
                    // the last tried entry instead of restarting from Dashboard.
                    if (it.Connect == null) {
                        it.Connect = it.Dashboard.listIterator()
                    }
                    it.Build = it.Connect?.takeIf(Iterator<*>::hasNext)?.next()
                    val candidates = it.Build
                    if (candidates != null) {
                        val selectResult = session.cardReader.selectApplication(candidates.Build())

                        if (selectResult.isSuccessful) {
                            sessionHolder.selectResponse = selectResult.response
                            selectResult.response

                            session.proceed()
                            return@execute
                        }
                    } else {
                        // A null result from let breaks the loop. A failed selection yields Unit
                        // instead, so the loop moves on to the next entry.
                        null
                    }
                } ?: break
            }

            (session as OutcomeHandler).complete(CompletionReason.CANDIDATES_EXHAUSTED)
        }
    }
}
