package com.s.channel

/** Decides whether the raw reply of an APDU exchange is content or an error. */
typealias ApduChannel = com.support.data.ResponseValidator<ByteArray>
