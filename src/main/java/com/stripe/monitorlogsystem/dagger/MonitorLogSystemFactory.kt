package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.NoopMonitorLogSystem
import dagger.Module
import dagger.Provides

/**
 * Builds the system that watches the SDK's own logging for drops.
 */
fun interface MonitorLogSystemFactory {
    fun create(): MonitorLogSystem
}

interface MonitorLogSystemModule {
    /**
     * The default build watches nothing.
     */
    @Module
    object Default {
        @Provides
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory = MonitorLogSystemFactory { NoopMonitorLogSystem }
    }
}
