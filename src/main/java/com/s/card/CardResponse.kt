/*
 * Keeps the parsed content and the error that a card command's reply is set to. Both start as null
 * until the setters are called.
 */
package com.s.card

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/** Reply of a card command: its parsed content, or the error. */
class CardResponse : ApduResponse<Any, ApduError> {
    private var content: Any? = null
    private var error: ApduError? = null

    override fun setContent(content: Any?) {
        this.content = content
    }

    override fun getContent(): Any? = content

    override fun setError(error: ApduError?) {
        this.error = error
    }

    override fun getError(): ApduError? = error

    /**
     * Success needs both content present and no error. An error alongside content still counts as
     * unsuccessful, and so does a reply with neither.
     */
    override fun isSuccessful(): Boolean = error == null && content != null

    override fun isExecutionFailed(): Boolean = ApduResponse.Defaults.hasContentMissing(this)
}
