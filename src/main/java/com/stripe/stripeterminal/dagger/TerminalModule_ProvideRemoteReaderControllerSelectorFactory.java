/*
 * Supplies a RemoteReaderControllerSelector that TerminalModule builds from an IP reader
 * controller and a handoff reader controller. The constructor only stores the module and the two
 * providers, and nothing is resolved until get() runs. get() pulls one value from each provider
 * and hands both to the static provideRemoteReaderControllerSelector. That static method calls the
 * module and rejects a null result, so callers see the same check whether they go through get() or
 * call it directly.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderControllerSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideRemoteReaderControllerSelectorFactory implements Factory<RemoteReaderControllerSelector> {
  private final TerminalModule module;

  private final Provider<IpReaderController> ipReaderControllerProvider;

  private final Provider<RemoteReaderController> handoffReaderControllerProvider;

  public TerminalModule_ProvideRemoteReaderControllerSelectorFactory(TerminalModule module,
      Provider<IpReaderController> ipReaderControllerProvider,
      Provider<RemoteReaderController> handoffReaderControllerProvider) {
    this.module = module;
    this.ipReaderControllerProvider = ipReaderControllerProvider;
    this.handoffReaderControllerProvider = handoffReaderControllerProvider;
  }

  @Override
  public RemoteReaderControllerSelector get() {
    // Java evaluates arguments left to right, so the IP controller is requested before the handoff
    // one. No result is stored, so every call reaches the module again.
    return provideRemoteReaderControllerSelector(module, ipReaderControllerProvider.get(), handoffReaderControllerProvider.get());
  }

  public static TerminalModule_ProvideRemoteReaderControllerSelectorFactory create(
      TerminalModule module,
      javax.inject.Provider<IpReaderController> ipReaderControllerProvider,
      javax.inject.Provider<RemoteReaderController> handoffReaderControllerProvider) {
    // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the fields
    // always hold the dagger provider type.
    return new TerminalModule_ProvideRemoteReaderControllerSelectorFactory(module, Providers.asDaggerProvider(ipReaderControllerProvider), Providers.asDaggerProvider(handoffReaderControllerProvider));
  }

  public static TerminalModule_ProvideRemoteReaderControllerSelectorFactory create(
      TerminalModule module, Provider<IpReaderController> ipReaderControllerProvider,
      Provider<RemoteReaderController> handoffReaderControllerProvider) {
    return new TerminalModule_ProvideRemoteReaderControllerSelectorFactory(module, ipReaderControllerProvider, handoffReaderControllerProvider);
  }

  public static RemoteReaderControllerSelector provideRemoteReaderControllerSelector(
      TerminalModule instance, IpReaderController ipReaderController,
      RemoteReaderController handoffReaderController) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so null
    // is never handed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteReaderControllerSelector(ipReaderController, handoffReaderController));
  }
}
