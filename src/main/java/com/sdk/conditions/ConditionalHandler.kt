package com.sdk.conditions

import com.sdk.chain.Chain
import com.sdk.chain.Handler

/** Runs [onPass] and proceeds when the condition holds; otherwise runs [onFail], which decides how the chain ends. */
class ConditionalHandler<T>(
    private val condition: (T) -> Boolean,
    private val onPass: (T) -> Unit,
    private val onFail: (T) -> Unit
) : Handler<T> {
    override fun handle(chain: Chain<T>, checker: T) {
        if (condition(checker)) {
            onPass(checker)
            chain.proceed(checker)
        } else {
            onFail(checker)
        }
    }
}
