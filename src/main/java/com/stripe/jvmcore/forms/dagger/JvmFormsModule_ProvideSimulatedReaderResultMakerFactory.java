/*
 * Produces a SimulatedReaderResultMaker by resolving a CollectInputsSdkParametersValidator and
 * passing it to JvmFormsModule.INSTANCE, with a not-null check on the result. get() is the
 * injection path, and the static provide method gives the same result for a validator supplied by
 * hand. The two create methods accept either provider type.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.forms.SimulatedReaderResultMaker;
import com.stripe.forms.validation.CollectInputsSdkParametersValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JvmFormsModule_ProvideSimulatedReaderResultMakerFactory implements Factory<SimulatedReaderResultMaker> {
  private final Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider;

  public JvmFormsModule_ProvideSimulatedReaderResultMakerFactory(Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider) {
    this.collectInputsSdkParametersValidatorProvider = collectInputsSdkParametersValidatorProvider;
  }

  @Override
  public SimulatedReaderResultMaker get() {
    // The validator is fetched first, so a failure inside its provider surfaces before the module
    // method runs.
    return provideSimulatedReaderResultMaker(collectInputsSdkParametersValidatorProvider.get());
  }

  public static JvmFormsModule_ProvideSimulatedReaderResultMakerFactory create(javax.inject.Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider) {
    return new JvmFormsModule_ProvideSimulatedReaderResultMakerFactory(Providers.<CollectInputsSdkParametersValidator>asDaggerProvider(collectInputsSdkParametersValidatorProvider));
  }

  public static JvmFormsModule_ProvideSimulatedReaderResultMakerFactory create(Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider) {
    return new JvmFormsModule_ProvideSimulatedReaderResultMakerFactory(collectInputsSdkParametersValidatorProvider);
  }

  public static SimulatedReaderResultMaker provideSimulatedReaderResultMaker(CollectInputsSdkParametersValidator collectInputsSdkParametersValidator) {
    // A null maker from the module is turned into a NullPointerException, so none is injected.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideSimulatedReaderResultMaker(collectInputsSdkParametersValidator));
  }
}
