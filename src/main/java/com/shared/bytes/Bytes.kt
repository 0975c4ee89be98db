@file:JvmName("SharedBytes")

package com.shared.bytes

/** Overwrites every byte with zero. */
fun ByteArray.wipe() = fill(0)

/** Collects byte arrays in order. */
class ByteArrayBuilder {
    private val out = java.io.ByteArrayOutputStream()

    fun append(bytes: ByteArray?): ByteArrayBuilder = apply { if (bytes != null) out.write(bytes) }

    fun toByteArray(): ByteArray = out.toByteArray()
}
