package com.stripe.core.bbpos.dagger

import com.stripe.core.bbpos.BbposDeviceControlConfig
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.proto.model.config.ReaderFeatureFlags
import dagger.Module
import dagger.Provides

/** The BBPOS device library's configuration and the shared device info cache. */
@Module
class BbposSdkModule {
    // BbposDeviceControlConfig holds no setting yet, so the reader's feature flags change nothing.
    @Provides
    @JvmName("provideBbposDeviceControlConfig\$bbpos_sdk")
    internal fun provideBbposDeviceControlConfig(readerFeatureFlags: ReaderFeatureFlags): BbposDeviceControlConfig = BbposDeviceControlConfig()

    @Provides
    fun provideDeviceInfoCache(): DeviceInfoCache = DeviceInfoCache()
}
