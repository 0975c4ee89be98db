package com.lorlatec.tlvcheck

import com.lorlatec.validation.LengthValidator
import com.s.ec.Processor
import com.s.ec.SdkSession
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * Looks one data object up and checks that it has content, and a valid length when a validator is
 * given: a pass proceeds, a failure ends the run, unless the subclass says otherwise.
 */
abstract class TlvCheckStep<T>(private val validator: LengthValidator?) : Processor {
    abstract fun getTlv(sdkSession: SdkSession<T>): Tlv?

    abstract fun stepName(): String

    open fun onPass(tlv: Tlv?, sdkSession: SdkSession<T>) {
        sdkSession.proceed()
    }

    open fun onFail(tlv: Tlv?, sdkSession: SdkSession<T>) {
        sdkSession.terminate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(session: SdkSession<*>) {
        val s = session as SdkSession<T>
        val tlv = getTlv(s)
        val content = tlv?.content
        if (content != null && (validator == null || validator.isValid(content))) onPass(tlv, s) else onFail(tlv, s)
    }
}
