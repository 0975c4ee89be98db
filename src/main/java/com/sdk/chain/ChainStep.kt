package com.sdk.chain

/** One step of a [Chain]: it works on the item and then proceeds or stops the chain. */
interface ChainStep<T> {
    fun process(chain: Chain<in T>, item: T)
}
