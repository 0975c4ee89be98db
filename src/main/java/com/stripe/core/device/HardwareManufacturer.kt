package com.stripe.core.device

/** The device maker as the build reports it; makers the SDK treats specially have their own case. */
sealed class HardwareManufacturer(open val value: String) {
    data object Verifone : HardwareManufacturer("Verifone")

    data class Other(override val value: String) : HardwareManufacturer(value)
}

class HardwareManufacturerFactory {
    fun create(manufacturer: String): HardwareManufacturer =
        if (manufacturer.equals(HardwareManufacturer.Verifone.value, ignoreCase = true)) {
            HardwareManufacturer.Verifone
        } else {
            HardwareManufacturer.Other(manufacturer)
        }
}
