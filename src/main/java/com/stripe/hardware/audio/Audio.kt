package com.stripe.hardware.audio

import com.stripe.hardware.status.AudioAlertType

/**
 * Plays the EMV audio tones.
 */
interface EmvAudioToneEmitter {
    fun emitAudioTone(audioAlertType: AudioAlertType)
}

/**
 * Whether the device plays the payment tones.
 */
interface TransactionAudioCapabilities {
    fun shouldPlayPaymentsAudioTones(): Boolean
}
