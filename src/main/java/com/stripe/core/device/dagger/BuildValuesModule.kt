/*
 * Dagger bindings that build BuildValues as a chain. The manufacturer string from Build becomes a
 * HardwareManufacturer, which, with the SdkInt from SdkIntModule, feeds BuildValuesFactory, and
 * the result of that factory backs the SerialSupplier.
 */
package com.stripe.core.device.dagger

import android.os.Build
import com.stripe.core.device.BuildValues
import com.stripe.core.device.BuildValuesFactory
import com.stripe.core.device.HardwareManufacturer
import com.stripe.core.device.HardwareManufacturerFactory
import com.stripe.core.device.SdkInt
import com.stripe.core.device.SerialSupplier
import dagger.Module
import dagger.Provides

/**
 * The device's build values, read once from [Build].
 */
@Module
class BuildValuesModule {
    @Provides
    fun provideHardwareManufacturerFactory(): HardwareManufacturerFactory = HardwareManufacturerFactory()

    /**
     * A null Build.MANUFACTURER becomes an empty string, which the factory turns into Other with
     * an empty value.
     */
    @Provides
    fun provideHardwareManufacturer(factory: HardwareManufacturerFactory): HardwareManufacturer =
        factory.create(Build.MANUFACTURER.orEmpty())

    @Provides
    fun provideBuildValuesFactory(hardwareManufacturer: HardwareManufacturer, sdkInt: SdkInt): BuildValuesFactory =
        BuildValuesFactory(hardwareManufacturer, sdkInt)

    @Provides
    fun provideBuildValues(factory: BuildValuesFactory): BuildValues = factory.create()
}

@Module
class SdkIntModule {
    @Provides
    fun provideSdkInt(): SdkInt = SdkInt(Build.VERSION.SDK_INT)
}

@Module
object DefaultSerialSupplierModule {
    /**
     * SerialSupplier only returns the serial already held in the BuildValues it is given.
     */
    @Provides
    fun provideSerialSupplier(buildValues: BuildValues): SerialSupplier = SerialSupplier(buildValues)
}
