package com.payment.components

/** A part of the payment runtime that the registry holds; it gets ready in [init] when registered. */
interface Component {
    fun init()
}
