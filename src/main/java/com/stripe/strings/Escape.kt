package com.stripe.strings

/**
 * Keeps printable ASCII and writes every other character as `\uXXXX`, so the value is safe in
 * headers and logs.
 */
fun escape(value: String): String = buildString {
    value.forEach { c -> if (c in ' '..'~') append(c) else append("\\u%04x".format(c.code)) }
}
