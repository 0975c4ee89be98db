package com.stripe.stripeterminal.internal.common.enum_

/**
 * How far a first connection to a reader has got.
 */
enum class ReaderConnectingStage {
    CONNECTING_TO_READER,
    ACTIVATING_READER,
    HANDLING_MANDATORY_UPDATES,
}
