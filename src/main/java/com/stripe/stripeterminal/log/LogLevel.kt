package com.stripe.stripeterminal.log

/** How much the SDK logs, chosen by the app when it initialises Terminal. */
enum class LogLevel {
    INFO,
}
