package com.stripe.hardware.status

/**
 * The tone that the reader asks for.
 */
enum class AudioAlertType {
    SUCCESS,
    FAILURE,
}

/**
 * A message that the reader asks to show besides the current screen.
 */
class ReaderDisplayMessage
