package com.stripe.jvmcore.environment

import com.stripe.proto.model.rest.TerminalUserAgent

/** The user agent that the SDK's requests describe themselves with. */
fun interface TerminalUserAgentProvider : UserAgentProvider {
    fun get(): TerminalUserAgent
}
