package com.s.dq

/** Hexadecimal digits, indexed by nibble value. */
internal val CHARS = "0123456789ABCDEF".toCharArray()
