/*
 * Event wrapping output data; log renders the first value, the second value and the response bytes
 * in that order, and does nothing when payload is null.
 */
package com.s.tlv;

import com.s.logging.Logger;
import com.s.util.LogValue;

public final class OptionalTlv extends LoggedTlv {
  public com.s.output.OutputData payload;

  public OptionalTlv(com.s.output.OutputData payload) {
    this.payload = payload;
  }

  @Override
  public final void log() {
    if (payload != null) {
      Logger logger = session;
      LogValue.ofBytes(payload.firstValue).render();
      LogValue.ofBytes(payload.secondValue).render();
      LogValue.ofBytes(payload.response).render();
      byte[] response = payload.response;
    }
  }
}
