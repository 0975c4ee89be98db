package com.stripe.wirecrpc

/**
 * Nests a form or query key inside the key of its parent message: "amount" in the context
 * "balance" gives "balance[amount]". An empty context leaves the key as it is.
 */
fun String.wrapWith(context: String): String = if (context.isEmpty()) this else "$context[$this]"

@JvmName("wrapKeyWith")
fun wrapWith(key: String, context: String): String = key.wrapWith(context)
