package com.sdk.util

import java.io.ByteArrayOutputStream

/** Joins byte arrays in the order appended; a null array adds nothing. */
class ByteArrayBuilder {
    private val out = ByteArrayOutputStream()

    fun append(bytes: ByteArray?): ByteArrayBuilder {
        if (bytes != null) out.write(bytes)
        return this
    }

    fun build(): ByteArray = out.toByteArray()
}
