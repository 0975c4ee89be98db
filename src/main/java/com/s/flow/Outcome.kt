package com.s.flow

/** How a kernel flow ended. */
enum class Outcome {
    CONTINUE,

    /** The run ends for this application. */
    END_APPLICATION,

    /** The run ends, and the card is to be presented again. */
    TRY_AGAIN
}
