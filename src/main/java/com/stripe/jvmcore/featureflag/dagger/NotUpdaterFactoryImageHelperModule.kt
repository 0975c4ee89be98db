package com.stripe.jvmcore.featureflag.dagger

import com.stripe.jvmcore.factoryimage.FactoryImageHelper
import dagger.Module
import dagger.Provides

/** The factory image helper of every app but the updater. */
@Module
class NotUpdaterFactoryImageHelperModule {
    @Provides
    fun provideFactoryImageHelper(): FactoryImageHelper = FactoryImageHelper()
}
