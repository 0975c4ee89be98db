package com.sdk.usagecontrol

import com.s.dq.ByteArrayUtils
import com.s.ec.ResultProvider
import com.s.ec.SdkSession
import com.sdk.restrictionsdata.RestrictionsData

/** Makes the usage check input: the card is domestic when its issuer country code is the terminal's. */
class UsageCheckInputProvider(private val data: RestrictionsData) : ResultProvider<UsageCheckInput> {
    override fun provide(session: SdkSession<*>): UsageCheckInput {
        val issuer = data.issuerCountryCode?.let { ByteArrayUtils.toHexString(it) }
        return UsageCheckInput(data.usageControl, issuer != null && issuer.equals(data.countryCode, ignoreCase = true))
    }
}
