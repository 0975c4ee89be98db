package com.lorlatec.validation

/** An application file locator's length: one or more whole four-byte entries. */
class LengthValidator {
    fun isValid(content: ByteArray): Boolean = content.isNotEmpty() && content.size % 4 == 0
}
