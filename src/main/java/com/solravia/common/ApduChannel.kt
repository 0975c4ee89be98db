package com.solravia.common

/** Decides whether a card reply is read as content or as an error, under the name that the commands use. */
typealias ApduChannel = com.support.data.ResponseValidator<ByteArray>
