package com.sdk.chain

/** One handler of a chain built by [ChainBuilder]: it works on the item, then proceeds or ends the chain. */
interface Handler<T> {
    fun handle(chain: Chain<T>, checker: T)
}
