/*
 * Serializes a command as a byte sequence. The header comes first, then a one-byte data length,
 * the optional data bytes and the optional expected response length, built in that order with
 * ByteArrayBuilder.
 */
package com.talrolio.mpos.sdk.card.apdu.base

import com.support.builder.ByteArrayBuilder
import com.support.bytes.ByteArrayConvertible
import com.support.conversion.intToBytes

open class ApduRequest<Data> @JvmOverloads constructor(
        private val commandHeader: RequestHeader,
        private val requestData: RequestData<Data>? = null,
        private val expectedResponseLength: Int? = null
) : ByteArrayConvertible {

    /**
     * @return A byte array containing the request APDU.
     */
    override fun toByteArray(): ByteArray {

        // The data is converted once so the same bytes supply both the length field and the body.
        val requestDataBytes = requestData?.toByteArray()

        return ByteArrayBuilder()
                .appendBytes(commandHeader.toByteArray())
                .appendLength(requestDataBytes?.size?.toByte())
                .appendBytes(requestDataBytes)
                .appendBytes(expectedResponseLength?.intToBytes())
                .toByteArray()
    }

    /**
     * Uses the hex text form that ByteArrayConvertible supplies for toByteArray's output.
     */
    override fun toString() = toHexString()
}
