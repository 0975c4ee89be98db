package com.stripe.stripeterminal.internal.common

/**
 * A reader's battery reading.
 */
internal data class ReaderBatteryInfo(val batteryLevel: Float, val isCharging: Boolean)
