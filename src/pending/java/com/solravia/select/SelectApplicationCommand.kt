package com.solravia.select

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.gardatia.response.ApduResponseHandler
import com.solravia.common.ApduChannel
import com.s.dq.LazyUtil

class SelectApplicationCommand(
        request: ApduRequest,
        responseHandler: ApduResponseHandler,
        channel: ApduChannel
): ApduCommand(request, responseHandler, channel) {
    /**
     * The parser comes from the LazyUtil.create delegate rather than being built in the
     * constructor.
     */
    override val responseParser: SelectApplicationResponseParser?
            by LazyUtil.create {
        SelectApplicationResponseParser()
    }
}
