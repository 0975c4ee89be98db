package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * Raw response bytes, with content and error both mutable and nullable.
 */
class ByteArrayApduResponse(
    override var content: ByteArray?,
    override var error: ApduError? = null
) : ApduResponse<ByteArray, ApduError>
