package com.stripe.bytearray

object Extensions {
  /** Lowercase hex digits, as [toHexString] writes them. */
  private val hexCharMapping = "0123456789abcdef".toByteArray()

  @OptIn(ExperimentalStdlibApi::class)
  fun ByteArray.toHexString(): String = joinToString("") {
    // toUByte stops negative bytes from printing a minus sign, so -1 becomes "ff".
    it.toUByte().toString(16).padStart(2, '0')
  }

  fun String.hexStringToByteArray(): ByteArray {
    val len = length
    val data = ByteArray(len / 2)
    var i = 0
    // A trailing unpaired character is ignored.
    while (i + 1 < len) {
      // A pair that is not hex makes toInt throw NumberFormatException.
      data[i / 2] = ((substring(i, i + 2)).toInt(16)).toByte()
      i += 2
    }
    return data
  }

  /**
   * Clears the content of the byte array by filling it with zeros.
   */
  fun ByteArray.clear() {
    fill(0)
  }

  fun ByteArray.toHexStringAsByteArray(): ByteArray {
    val hexArray = ByteArray(this.size * 2)
    var index = 0
    for (byte in this) {
      val value = byte.toInt()
      // toInt sign-extends, so the mask is needed: 0x9A becomes -102, shr 4 gives -7, and masking
      // yields 9.
      val high = (value shr 4) and 0xf
      val low = value and 0xf
      hexArray[index++] = hexCharMapping[high]
      hexArray[index++] = hexCharMapping[low]
    }
    return hexArray
  }

  /**
   * Safely copies bytes from the current byte array to the destination byte array with specified offsets and length.
   */
  fun ByteArray.safeCopyTo(
    destination: ByteArray,
    destinationOffset: Int,
    sourceOffset: Int,
    length: Int
  ) {
    // The check runs before copying, so a failed call leaves the destination unchanged. endIndex
    // below is exclusive.
    if (destinationOffset + length > destination.size || sourceOffset + length > this.size) {
      throw IndexOutOfBoundsException(
        "Copy bounds check failed: " +
          "Source [size=${size}, range=$sourceOffset..${sourceOffset + length}], " +
          "Destination [size=${destination.size}, range=$destinationOffset..${destinationOffset + length}]"
      )
    }
    copyInto(
      destination = destination,
      destinationOffset = destinationOffset,
      startIndex = sourceOffset,
      endIndex = sourceOffset + length
    )
  }

  /**
   * Mutates the receiver in place and returns that same array, not a copy.
   */
  fun ByteArray.replace(delimiter: Byte, replacement: Byte): ByteArray {
    for (i in indices) {
      if (this[i] == delimiter) {
        this[i] = replacement
      }
    }
    return this
  }

  /**
   * Adds the given byte to the front of the byte array.
   */
  fun ByteArray.addToFront(b: Byte): ByteArray {
    return byteArrayOf(b) + this
  }

  /**
   * Adds the given byte to the back of the byte array.
   */
  fun ByteArray.addToBack(b: Byte): ByteArray {
    return this + byteArrayOf(b)
  }
}
