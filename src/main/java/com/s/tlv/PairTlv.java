/*
 * Event holding two byte arrays; log renders the first array, then the second.
 */
package com.s.tlv;

import com.s.logging.Logger;
import com.s.util.LogValue;

public final class PairTlv extends LoggedTlv {
  public final byte[] firstValue;
  public final byte[] secondValue;

  public PairTlv(byte[] firstValue, byte[] secondValue) {
    // The arrays are kept by reference, so any later change the caller makes shows up in what log
    // renders.
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public final void log() {
    Logger logger = session;
    LogValue.ofBytes(firstValue).render();
    LogValue.ofBytes(secondValue).render();
  }
}
