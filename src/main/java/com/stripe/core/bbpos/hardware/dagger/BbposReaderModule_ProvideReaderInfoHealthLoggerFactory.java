/*
 * Produces a ReaderInfoHealthLogger for Dagger by passing a HealthLoggerBuilder from its provider
 * to BbposReaderModule.INSTANCE. The builder is fetched again on each get(), and the result is
 * null-checked before it is returned.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.hardware.reactive.ReaderInfoHealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposReaderModule_ProvideReaderInfoHealthLoggerFactory implements Factory<ReaderInfoHealthLogger> {
    private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

    public BbposReaderModule_ProvideReaderInfoHealthLoggerFactory(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
        this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    }

    public ReaderInfoHealthLogger get() {
        return provideReaderInfoHealthLogger(this.healthLoggerBuilderProvider.get());
    }

    public static BbposReaderModule_ProvideReaderInfoHealthLoggerFactory create(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
        return new BbposReaderModule_ProvideReaderInfoHealthLoggerFactory(healthLoggerBuilderProvider);
    }

    /**
     * The javax.inject provider is wrapped with Providers.asDaggerProvider, so both create
     * overloads store the same field type.
     */
    public static BbposReaderModule_ProvideReaderInfoHealthLoggerFactory create(javax.inject.Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
        return new BbposReaderModule_ProvideReaderInfoHealthLoggerFactory(Providers.asDaggerProvider(healthLoggerBuilderProvider));
    }

    public static ReaderInfoHealthLogger provideReaderInfoHealthLogger(HealthLoggerBuilder healthLoggerBuilder) {
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // logger.
        return Preconditions.checkNotNullFromProvides(BbposReaderModule.INSTANCE.provideReaderInfoHealthLogger(healthLoggerBuilder));
    }
}
