package com.s.validation

import com.s.ec.Processor
import com.s.ec.SdkSession
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * Looks one tag up and checks that it has content whose length lies in [range] (any length when
 * no range is given); the subclass says what a valid or an invalid tag leads to.
 */
abstract class TagValidationStep<T>(private val range: IntRange?) : Processor {
    abstract fun findTag(s: SdkSession<T>): Tlv?

    abstract fun onTagValid(tlv: Tlv?, s: SdkSession<T>)

    abstract fun onTagInvalid(tlv: Tlv?, s: SdkSession<T>)

    abstract fun getStepName(): String

    @Suppress("UNCHECKED_CAST")
    override fun execute(session: SdkSession<*>) {
        val s = session as SdkSession<T>
        val tlv = findTag(s)
        val content = tlv?.content
        if (content != null && (range == null || content.size in range)) onTagValid(tlv, s) else onTagInvalid(tlv, s)
    }
}
