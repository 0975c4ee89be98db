/*
 * Event holding three byte arrays; log renders the first, second and third arrays in that order.
 */
package com.s.tlv;

import com.s.logging.Logger;
import com.s.util.LogValue;

public final class TripleTlv extends LoggedTlv {
  public final byte[] firstValue;
  public final byte[] secondValue;
  public final byte[] thirdValue;

  /**
   * No null check is made and nothing is copied, so whatever the caller passes reaches
   * LogValue.ofBytes unchanged.
   */
  public TripleTlv(byte[] firstValue, byte[] secondValue, byte[] thirdValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  @Override
  public final void log() {
    Logger logger = session;
    LogValue.ofBytes(firstValue).render();
    LogValue.ofBytes(secondValue).render();
    LogValue.ofBytes(thirdValue).render();
  }
}
