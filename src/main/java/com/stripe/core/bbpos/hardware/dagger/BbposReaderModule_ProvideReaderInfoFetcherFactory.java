/*
 * Builds a ReaderInfoFetcher for Dagger from a ReaderInfoController and a
 * ReactiveReaderStatusListener, and leaves construction to BbposReaderModule.INSTANCE. Both
 * dependencies are taken from their providers on each get(). The static provideReaderInfoFetcher
 * lets a caller pass them in directly. The create overloads accept either Dagger's internal
 * providers or javax.inject providers, and they convert the latter.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener;
import com.stripe.core.bbpos.hardware.ReaderInfoController;
import com.stripe.core.hardware.reactive.ReaderInfoFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposReaderModule_ProvideReaderInfoFetcherFactory implements Factory<ReaderInfoFetcher> {
    private final Provider<ReaderInfoController> readerInfoControllerProvider;
    private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

    public BbposReaderModule_ProvideReaderInfoFetcherFactory(Provider<ReaderInfoController> readerInfoControllerProvider, Provider<ReactiveReaderStatusListener> readerStatusListenerProvider) {
        this.readerInfoControllerProvider = readerInfoControllerProvider;
        this.readerStatusListenerProvider = readerStatusListenerProvider;
    }

    public ReaderInfoFetcher get() {
        // Both providers are queried on every call. Whether the controller and listener are shared
        // instances depends on what those providers return, not on this factory.
        return provideReaderInfoFetcher(this.readerInfoControllerProvider.get(), this.readerStatusListenerProvider.get());
    }

    public static BbposReaderModule_ProvideReaderInfoFetcherFactory create(Provider<ReaderInfoController> readerInfoControllerProvider, Provider<ReactiveReaderStatusListener> readerStatusListenerProvider) {
        return new BbposReaderModule_ProvideReaderInfoFetcherFactory(readerInfoControllerProvider, readerStatusListenerProvider);
    }

    public static BbposReaderModule_ProvideReaderInfoFetcherFactory create(javax.inject.Provider<ReaderInfoController> readerInfoControllerProvider, javax.inject.Provider<ReactiveReaderStatusListener> readerStatusListenerProvider) {
        return new BbposReaderModule_ProvideReaderInfoFetcherFactory(Providers.asDaggerProvider(readerInfoControllerProvider), Providers.asDaggerProvider(readerStatusListenerProvider));
    }

    public static ReaderInfoFetcher provideReaderInfoFetcher(ReaderInfoController readerInfoController, ReactiveReaderStatusListener readerStatusListener) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null. A
        // missing fetcher therefore fails at injection time rather than later, when it is used.
        return Preconditions.checkNotNullFromProvides(BbposReaderModule.INSTANCE.provideReaderInfoFetcher(readerInfoController, readerStatusListener));
    }
}
