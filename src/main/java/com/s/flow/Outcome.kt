package com.s.flow

/** How a kernel flow ended. */
enum class Outcome {
    CONTINUE
}
