/*
 * Wraps a request, response handler and channel in an As subclass whose Build returns the content
 * property, a SelectPpseResponse created by the lazyValue delegate.
 */
package com.s.af

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.As
import com.s.channel.ApduChannel
import com.gardatia.response.ApduResponseHandler
import com.s.dq.lazyValue

class BillingSession(
    request: ApduRequest<*>,
    sessionData: ApduResponseHandler<*, *>,
    channel: ApduChannel,
) : As<SelectPpseResponse>(request, sessionData, channel) {
    private val content: SelectPpseResponse by lazyValue { SelectPpseResponse() }

    override fun Build(): SelectPpseResponse = content
}
