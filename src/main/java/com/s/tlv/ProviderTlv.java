/*
 * Event that logs the six byte values of a source in order, first through sixth.
 */
package com.s.tlv;

import com.s.logging.Logger;
import com.s.util.LogValue;

public final class ProviderTlv extends LoggedTlv {
  public ProviderTlv(final com.s.data.ByteSource provider) {
    this.provider = provider;
  }

  public com.s.data.ByteSource provider;

  @Override
  public final void log() {
    // provider is not null-checked here, so it must be set before log is called.
    Logger logger = session;
    LogValue.ofBytes(provider.firstValue()).render();
    LogValue.ofBytes(provider.secondValue()).render();
    LogValue.ofBytes(provider.thirdValue()).render();
    LogValue.ofBytes(provider.fourthValue()).render();
    LogValue.ofBytes(provider.fifthValue()).render();
    LogValue.ofBytes(provider.sixthValue()).render();
  }
}
