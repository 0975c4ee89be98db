/*
 * Specializes ApduCommand for a request with no payload whose response yields RecordContent or
 * ReadRecordError, and passes request, handler and channel unchanged to the base class.
 */
package com.solravia.record

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ContentApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError
import com.gardatia.response.ApduResponseHandler
import com.solravia.common.ApduChannel
import com.s.dq.LazyUtil

class ReadRecordCommand(
        request: ApduRequest<Nothing?>,
        responseHandler: ApduResponseHandler<RecordContent, ReadRecordError>,
        channel: ApduChannel
): ApduCommand<Nothing?, ContentApduResponse<RecordContent, ReadRecordError>, RecordContent, ReadRecordError>(request, responseHandler, channel) {
    /**
     * The parser is supplied by a LazyUtil.create delegate whose factory builds a new
     * ReadRecordResponseParser.
     */
    override val responseParser: ReadRecordResponseParser?
            by LazyUtil.create {
        ReadRecordResponseParser()
    }
}
