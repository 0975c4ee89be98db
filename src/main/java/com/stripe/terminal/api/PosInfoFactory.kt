package com.stripe.terminal.api

/**
 * Describes this point of sale: the SDK's version and the device it runs on.
 */
fun interface PosInfoFactory {
    fun createForLocalPos(): PosInfo
}
