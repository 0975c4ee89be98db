package com.stripe.core.device

import android.os.Build

/** What the device build says about itself. */
data class BuildValues(
    val manufacturer: HardwareManufacturer,
    val model: String,
    val sdkInt: SdkInt,
    val supportedAbis: List<String>,
    val serial: String?,
)

/** Reads [BuildValues] from [Build]. */
class BuildValuesFactory(
    private val hardwareManufacturer: HardwareManufacturer,
    private val sdkInt: SdkInt,
) {
    @Suppress("DEPRECATION")
    fun create(): BuildValues = BuildValues(
        manufacturer = hardwareManufacturer,
        model = Build.MODEL.orEmpty(),
        sdkInt = sdkInt,
        supportedAbis = Build.SUPPORTED_ABIS?.toList().orEmpty(),
        serial = Build.SERIAL?.takeUnless { it == Build.UNKNOWN },
    )
}

/** The device serial number, when the build exposes one. */
class SerialSupplier(private val buildValues: BuildValues) : () -> String? {
    override fun invoke(): String? = buildValues.serial
}
