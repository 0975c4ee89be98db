package com.stripe.kmpcore.ktlv.wire

/**
 * This internal utility object consolidates the data type parsing logic in one place.
 */
internal object Parser {
    /**
     * bytesConsumed counts from the startIndex passed to the parser, not from the start of the
     * input.
     */
    data class Decoded<T>(val value: T, val bytesConsumed: Int)

    /**
     * Parses a [Tag] from a byte array given an index to start at and returns the decoded value and the number of bytes
     * read. Returns a [Result.Failure] if the input is malformed.
     *
     * Subsequent fields, data and padding can be ignored.
     */
    internal fun tagFromByteArray(
        input: ByteArray,
        startIndex: Int,
    ): Result<Decoded<Tag>> = runCatching {
        require(startIndex < input.size) { "Tag start index $startIndex beyond bounds ${input.size}" }

        val tagCandidateIterator = input.asSequence().drop(startIndex).iterator()
        val firstTagByte = tagCandidateIterator.next()

        /**
         * When all five low bits of the first byte are set, the tag number continues in later
         * bytes. For example, 0x9F starts a multi-byte tag, while 0x84 is a complete one-byte tag.
         */
        if (firstTagByte.toUByte() and 0x1F.toUByte() != 0x1F.toUByte()) {
            // Tag is a single byte because the non-class bits don't indicate a multibyte tag
            return@runCatching Decoded(Tag.fromByteArrayUnchecked(byteArrayOf(firstTagByte)), 1)
        }

        // Parse tag bytes until one with a 0 in the MSB has been read
        val tagBytes = mutableListOf(firstTagByte)
        /**
         * At least one more byte is always read. Each byte with its MSB set means another follows,
         * so 0x9F 0x81 0x02 is a three-byte tag. Tag length has no cap.
         */
        do {
            require(tagCandidateIterator.hasNext()) { "Tag unexpected end of input beginning at $startIndex" }
            val candidate = tagCandidateIterator.next()
            tagBytes.add(candidate)
        } while (candidate.toUByte() and 0x80.toUByte() != 0.toUByte())

        return@runCatching Decoded(Tag.fromByteArrayUnchecked(tagBytes.toByteArray()), tagBytes.size)
    }


    /**
     * Parses a length from a byte array given an index to start at and returns the decoded value and the number of
     * bytes read. Returns a [Result.Failure] if the input is malformed.
     */
    internal fun lengthFromByteArray(input: ByteArray, startIndex: Int): Result<Decoded<Int>> = runCatching {
        require(startIndex < input.size) { "Length start index $startIndex beyond bounds ${input.size}" }

        val lengthCandidateIterator = input.asSequence().drop(startIndex).iterator()
        val firstLengthByte = lengthCandidateIterator.next()

        // A short-form length is 0..127, so the signed toInt() here is never negative.
        if (firstLengthByte.toUByte() and 0x80.toUByte() != 0x80.toUByte()) {
            // It's a 1 byte length because the MSB isn't 1
            return@runCatching Decoded(firstLengthByte.toInt(), 1)
        }

        // The low seven bits count the length bytes that follow. For example, 0x82 0x01 0x00
        // encodes 256 and consumes 3 bytes.
        val bytesOfLength = firstLengthByte.toInt() and 0x7F

        // A bare 0x80, with no following bytes, is rejected rather than treated as a length.
        require(bytesOfLength > 0) {
            "Multi-byte length field at $startIndex is empty and does not encode a length"
        }

        // Ridiculous lengths are unsupported
        require(bytesOfLength <= 3) {
            "Multi-byte length field at $startIndex is $bytesOfLength bytes long which exceeds the parser limit of 3"
        }

        var decodedLength = 0

        for (bytesLeft in bytesOfLength downTo 1) {
            require(lengthCandidateIterator.hasNext()) { "Unexpected end of length beginning at $startIndex" }
            val nextByte = lengthCandidateIterator.next()
            // The 0xFF mask stops sign extension. Without it, a byte of 0x80 would contribute
            // -128.
            decodedLength = (decodedLength shl 8) or (nextByte.toInt() and 0xFF)
        }

        // The +1 accounts for the leading byte that holds the count.
        return@runCatching Decoded(decodedLength, bytesOfLength + 1)
    }

    /**
     * Parses a [TlvDataObject] from a byte array given an index to start at and returns the decoded value and the
     * number of bytes read. Returns a [Result.Failure] if the input is malformed.
     */
    internal fun tlvDataObjectFromByteArray(
        input: ByteArray,
        startIndex: Int,
    ): Result<Decoded<TlvDataObject>> = runCatching {
        val (tag, tagByteCount) = tagFromByteArray(input, startIndex).getOrThrow()
        val (len, lenByteCount) = lengthFromByteArray(input, startIndex + tagByteCount).getOrThrow()

        val prefixLength = tagByteCount + lenByteCount
        val remainingBytes = input.size - startIndex - prefixLength

        // Only the declared length must fit. Bytes beyond it are left for the caller.
        require(remainingBytes >= len) {
            "Unexpected end of BER-TLV data object beginning at $startIndex -- object requires $len bytes of data but only $remainingBytes is present"
        }

        val dataStartInx = startIndex + prefixLength
        val dataEndInx = dataStartInx + len
        val value = input.copyOfRange(dataStartInx, dataEndInx)

        return@runCatching Decoded(TlvDataObject(tag, value), tagByteCount + lenByteCount + len)
    }

    /**
     * Parses a [TlvObjectList] from a byte array given an index to start at and returns the decoded value and the
     * number of bytes read. Padding will be consumed and reflected in the number of bytes read. Returns a
     * [Result.Failure] if the input is malformed.
     */
    internal fun tlvObjectListFromByteArray(input: ByteArray, startIndex: Int): Result<Decoded<TlvObjectList>> = runCatching {
        // A startIndex equal to input.size is allowed and yields an empty list with 0 bytes
        // consumed.
        require(startIndex <= input.size) { "TLV object list start index $startIndex beyond bounds ${input.size}" }

        var currentIndex = startIndex
        val items = mutableListOf<TlvDataObject>()

        while (currentIndex < input.size) {
            // Skip zero-byte padding
            if (input[currentIndex].toInt() == 0) {
                currentIndex += 1
                continue
            }

            // One malformed object fails the whole list, and no partial list is returned.
            val (tlvDataObject, tlvDataObjectLen) = tlvDataObjectFromByteArray(input, currentIndex).getOrThrow()
            items.add(tlvDataObject)
            currentIndex += tlvDataObjectLen
        }

        // On success this always equals input.size - startIndex, trailing padding included.
        return@runCatching Decoded(TlvObjectList(items), currentIndex - startIndex)
    }
}
