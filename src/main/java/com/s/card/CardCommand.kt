/*
 * Has the same shape as BillingSession: the constructor arguments go unchanged to As, and Build
 * returns the content property, a CardResponse created through lazyValue.
 */
package com.s.card

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.As
import com.s.channel.ApduChannel
import com.gardatia.response.ApduResponseHandler
import com.s.dq.lazyValue

class CardCommand(
    request: ApduRequest<*>,
    sessionData: ApduResponseHandler<*, *>,
    channel: ApduChannel,
) : As<CardResponse>(request, sessionData, channel) {
    private val content: CardResponse by lazyValue { CardResponse() }

    override fun Build(): CardResponse = content
}
