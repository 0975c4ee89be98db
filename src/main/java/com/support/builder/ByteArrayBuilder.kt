package com.support.builder

/** Builds a command's bytes; null parts are skipped. */
class ByteArrayBuilder {
    private val out = java.io.ByteArrayOutputStream()

    fun appendBytes(bytes: ByteArray?): ByteArrayBuilder = apply { if (bytes != null) out.write(bytes) }

    fun appendLength(length: Byte?): ByteArrayBuilder = apply { if (length != null) out.write(length.toInt()) }

    fun toByteArray(): ByteArray = out.toByteArray()
}
