/*
 * Supplies an ActivationBackend to the dependency graph by pulling a ResourceRepository, an
 * Adapter and an ActivationBackendFactory from their providers and handing them to
 * TerminalSessionModule.INSTANCE. The instance get method resolves all three dependencies on each
 * call, and the static provide method then rejects a null module result. Nothing is cached here,
 * so every get call reaches the module again.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger;

import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackend;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalSessionModule_ProvideActivationBackendFactory implements Factory<ActivationBackend> {
  private final Provider<ResourceRepository> resourceRepositoryProvider;

  private final Provider<Adapter> adapterProvider;

  private final Provider<ActivationBackendFactory> activationBackendFactoryProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until get runs.
   */
  public TerminalSessionModule_ProvideActivationBackendFactory(
      Provider<ResourceRepository> resourceRepositoryProvider, Provider<Adapter> adapterProvider,
      Provider<ActivationBackendFactory> activationBackendFactoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.activationBackendFactoryProvider = activationBackendFactoryProvider;
  }

  @Override
  public ActivationBackend get() {
    // The providers are queried left to right in the module method's parameter order; if one of
    // them throws, the module is never called.
    return provideActivationBackend(resourceRepositoryProvider.get(), adapterProvider.get(), activationBackendFactoryProvider.get());
  }

  /**
   * Adapts plain javax.inject providers with Providers.asDaggerProvider, so callers that hold only
   * that provider type can still build this factory.
   */
  public static TerminalSessionModule_ProvideActivationBackendFactory create(
      javax.inject.Provider<ResourceRepository> resourceRepositoryProvider, javax.inject.Provider<Adapter> adapterProvider,
      javax.inject.Provider<ActivationBackendFactory> activationBackendFactoryProvider) {
    return new TerminalSessionModule_ProvideActivationBackendFactory(Providers.<ResourceRepository>asDaggerProvider(resourceRepositoryProvider), Providers.<Adapter>asDaggerProvider(adapterProvider), Providers.<ActivationBackendFactory>asDaggerProvider(activationBackendFactoryProvider));
  }

  public static TerminalSessionModule_ProvideActivationBackendFactory create(
      Provider<ResourceRepository> resourceRepositoryProvider, Provider<Adapter> adapterProvider,
      Provider<ActivationBackendFactory> activationBackendFactoryProvider) {
    return new TerminalSessionModule_ProvideActivationBackendFactory(resourceRepositoryProvider, adapterProvider, activationBackendFactoryProvider);
  }

  /**
   * Can be used without a factory instance when the three values are already at hand; a null from
   * the module raises a NullPointerException instead of passing into the graph.
   */
  public static ActivationBackend provideActivationBackend(ResourceRepository resourceRepository,
      Adapter adapter, ActivationBackendFactory activationBackendFactory) {
    return Preconditions.checkNotNullFromProvides(TerminalSessionModule.INSTANCE.provideActivationBackend(resourceRepository, adapter, activationBackendFactory));
  }
}
