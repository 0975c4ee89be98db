@file:JvmName("Conversion")

package com.support.conversion

/** The low byte of the value, as sent for an APDU's expected length (Le); 256 goes out as 00. */
fun Int.intToBytes(): ByteArray = byteArrayOf(toByte())
