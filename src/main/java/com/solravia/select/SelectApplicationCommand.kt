/*
 * Specializes ApduCommand for a request carrying a String payload whose response yields
 * SelectApplicationResponseContent or SelectApduError; constructor arguments pass unchanged to the
 * base class.
 */
package com.solravia.select

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ContentApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.gardatia.response.ApduResponseHandler
import com.solravia.common.ApduChannel
import com.s.dq.LazyUtil

class SelectApplicationCommand(
        request: ApduRequest<String>,
        responseHandler: ApduResponseHandler<SelectApplicationResponseContent, SelectApduError>,
        channel: ApduChannel
): ApduCommand<String, ContentApduResponse<SelectApplicationResponseContent, SelectApduError>, SelectApplicationResponseContent, SelectApduError>(request, responseHandler, channel) {
    /**
     * Although the type is nullable, the parser comes from a LazyUtil.create delegate whose
     * factory constructs a new SelectApplicationResponseParser.
     */
    override val responseParser: SelectApplicationResponseParser?
            by LazyUtil.create {
        SelectApplicationResponseParser()
    }
}
