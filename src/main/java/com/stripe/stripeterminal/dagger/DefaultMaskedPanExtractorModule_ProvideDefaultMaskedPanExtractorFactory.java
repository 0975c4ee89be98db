/*
 * Supplies the MaskedPanExtractor binding from the module's singleton object, with get() simply
 * calling the static provider method so both entry points behave alike and share one null check.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.hardware.emv.MaskedPanExtractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory implements Factory<MaskedPanExtractor> {
  public DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory() {
  }

  @Override
  public MaskedPanExtractor get() {
    return provideDefaultMaskedPanExtractor();
  }

  public static DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory create() {
    return new DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory();
  }

  public static MaskedPanExtractor provideDefaultMaskedPanExtractor() {
    // Each call asks the module again, and a null result throws NullPointerException before any
    // caller sees it.
    return Preconditions.checkNotNullFromProvides(DefaultMaskedPanExtractorModule.INSTANCE.provideDefaultMaskedPanExtractor());
  }
}
