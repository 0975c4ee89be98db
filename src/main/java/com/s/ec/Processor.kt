package com.s.ec

import com.sdk.chain.Chain
import com.s.workflow.Step

/**
 * A chain step over an [SdkSession]: the chain hands the session in, the step works on it and
 * ends with the session's proceed, finish or terminate.
 */
interface Processor : Step {
    override fun process(chain: Chain<in Any?>, item: Any?) {
        val session = item as SdkSession<*>
        session.chain = chain
        execute(session)
    }

    fun execute(session: SdkSession<*>)
}
