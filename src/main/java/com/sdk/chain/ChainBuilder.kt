package com.sdk.chain

/** Adds handlers in order to the chain it builds, and what runs once the last handler proceeds. */
class ChainBuilder<T> {
    private val handlers = mutableListOf<Handler<T>>()
    private var complete: (T) -> Unit = {}

    fun add(handler: Handler<T>): ChainBuilder<T> = apply { handlers.add(handler) }

    fun onComplete(block: (T) -> Unit): ChainBuilder<T> = apply { complete = block }

    fun build(): HandlerChain<T> = HandlerChain(handlers.toList(), complete)

    /** Runs its handlers one at a time: a proceed past the last completes the chain, stop ends it. */
    class HandlerChain<T>(private val handlers: List<Handler<T>>, private val complete: (T) -> Unit) : Chain<T> {
        private var next = 0

        fun start(item: T) {
            next = 0
            proceed(item)
        }

        override fun proceed(item: T) {
            if (next < handlers.size) {
                handlers[next++].handle(this, item)
            } else if (next == handlers.size) {
                next++
                complete(item)
            }
        }

        override fun stop() {
            next = handlers.size + 1
        }
    }
}
