package com.stripe.jvmcore.environment

/** Says how the SDK's requests describe themselves. */
interface UserAgentProvider
