/*
 * Holds a mutable byte-array response body and an optional ApduError. The success and failure
 * checks are delegated to ApduResponse.Defaults, applied to this instance.
 */
package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

class ByteArrayApduResponse(
    private var content: ByteArray?,
    private var error: ApduError? = null
) : ApduResponse<ByteArray, ApduError> {
    override fun getContent() = content

    override fun setContent(content: ByteArray?) {
        this.content = content
    }

    override fun getError() = error

    override fun setError(error: ApduError?) {
        this.error = error
    }

    /**
     * The checks pass this object, so results reflect whatever content and error were most
     * recently set.
     */
    override fun isSuccessful() = ApduResponse.Defaults.isSuccess(this)

    override fun isExecutionFailed() = ApduResponse.Defaults.hasContentMissing(this)
}
