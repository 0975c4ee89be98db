package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/** A command's response: the parsed content or the error, both null until the command sets one. */
class ContentApduResponse<T, E : ApduError> : ApduResponse<T, E> {
    private var content: T? = null
    private var error: E? = null

    override fun getContent() = content

    override fun setContent(content: T?) {
        this.content = content
    }

    override fun getError() = error

    override fun setError(error: E?) {
        this.error = error
    }

    override fun isSuccessful() = ApduResponse.Defaults.isSuccess(this)

    override fun isExecutionFailed() = ApduResponse.Defaults.hasContentMissing(this)
}
