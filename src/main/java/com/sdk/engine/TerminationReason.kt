package com.sdk.engine

/** Why a kernel run ended early. */
enum class TerminationReason {
    CARD_DATA_ERROR
}
