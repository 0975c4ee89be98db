/*
 * Dagger module that binds ReaderActivationInfoProvider to a new
 * NotEmbeddedReaderActivationInfoProvider each time the binding is injected.
 */
package com.stripe.activate.dagger

import com.stripe.activate.NotEmbeddedReaderActivationInfoProvider
import com.stripe.activate.ReaderActivationInfoProvider
import dagger.Module
import dagger.Provides

@Module
object NotEmbeddedActivationInfoProviderModule {
    @Provides
    fun provideActivationInfoProvider(): ReaderActivationInfoProvider = NotEmbeddedReaderActivationInfoProvider()
}
