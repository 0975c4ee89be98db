/*
 * Event holding three byte arrays; log renders the first, second and third arrays in that order.
 */
package com.s.tlv;

import com.s.logging.Logger;
import com.s.util.LogValue;

public final class QuadTlv extends LoggedTlv {
  public final byte[] firstValue;
  public final byte[] secondValue;
  public final byte[] thirdValue;

  public QuadTlv(byte[] firstValue, byte[] secondValue, byte[] thirdValue) {
    // The arrays are stored as given rather than copied, so changes the caller makes later reach
    // log.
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
