@file:JvmName("SharedBytes")

package com.shared.bytes

/** Overwrites every byte with zero. */
fun ByteArray.wipe() = fill(0)

/** Collects byte arrays in order; a null array adds nothing. */
typealias ByteArrayBuilder = com.sdk.buffer.ByteArrayBuilder
