package com.stripe.kmpcore.ktlv.wire

/**
 * A [TlvDataObject] list is most valuable when dissecting constructed TLV data objects, where it allows for accessing
 * the structured representation of those data. For example, consider the bytes of the following constructed data
 * object:
 *
 * ```
 * E1 06         - TLV constructed data object with tag 0xE1 and length 6
 *     C1 01 01  - TLV data object with tag 0xC1 and length 1 (child object includes 1 byte)
 *     C2 01 02  - TLV data object with tag 0xC2 and length 1 (child object includes 1 byte)
 * ```
 *
 * The dissected representation of those bytes can be obtained by parsing them as a [TlvDataObject] and calling its
 * [constructedObjectList][TlvDataObject.constructedObjectList] function, which will give you a [TlvObjectList] with the
 * following elements:
 *
 * Index | List contents
 * :---: | :-------------
 *  `0`  | TLV data object with tag `0xC1`and value `[1]`
 *  `1`  | TLV data object with tag `0xC2`and value `[2]`
 *
 * The benefit of having this representation is that it can be queried, for example for determining whether it
 * contains an object with a given [Tag].
 */
public data class TlvObjectList internal constructor(
    internal val dataObjects: List<TlvDataObject>
) : List<TlvDataObject> by dataObjects {

    /**
     * Scans the list for the first data object with [tag].
     *
     * @param tag the tag to look for in the objects contained in this list.
     *
     * @return the first object with [tag], or `null` if no object was found.
     */
    public fun firstWith(tag: Tag): TlvDataObject? {
        // Scans in list order. When several objects share the tag, only the first is returned.
        return firstOrNull {
            it.tag == tag
        }
    }

    /**
     * Creates a string with the same format as its TLV representation as a string of hexadecimal characters. See
     * [TlvDataObject.toString] for more information on how this is performed.
     * @return the string representation of this TLV object list.
     */
    public override fun toString(): String {
        // Elements are joined with no separator, so the result has the same form as the encoded
        // bytes. An empty list gives an empty string, and an element whose value exceeds 65535
        // bytes makes this throw.
        return joinToString(separator = "")
    }

    /**
     * Equal only to another TlvObjectList holding equal objects in the same order. Element
     * comparison uses TlvDataObject's content-based equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TlvObjectList) return false

        if (dataObjects != other.dataObjects) return false

        return true
    }

    /**
     * Hashes the same list that equals compares, so the two stay consistent.
     */
    public override fun hashCode(): Int {
        return dataObjects.hashCode()
    }

    public companion object {
        /**
         * Parses a [TlvObjectList] instance from [bytes].
         *
         * @param bytes the byte array to parse.
         * @return a new object list based on [bytes].
         * @throws IllegalArgumentException if any object in [bytes] is invalid.
         */
        @Throws(IllegalArgumentException::class)
        @JvmStatic
        public fun fromByteArrayOrThrow(bytes: ByteArray): TlvObjectList {
            // Parsing starts at offset 0. Unlike TlvDataObject.fromByteArrayOrThrow, no
            // empty-input or trailing-byte check is made here.
            return Parser.tlvObjectListFromByteArray(bytes, 0).getOrThrow().value
        }

        /**
         * Creates a [TlvObjectList] instance from the hexadecimal representation specified by [input].
         *
         * @param input the string to create the object list from.
         * @throws IllegalArgumentException if [input] isn't valid hexadecimal TLV data.
         * @return a new object list based on the hexadecimal data specified in [input].
         */
        @Throws(IllegalArgumentException::class)
        @JvmStatic
        public fun fromStringOrThrow(input: CharSequence): TlvObjectList {
            // Hex decoding runs first, so a malformed string fails before any TLV parsing.
            return fromByteArrayOrThrow(TextUtils.byteArrayFromHexStringOrThrow(input))
        }

    }
}
