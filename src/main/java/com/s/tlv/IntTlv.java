/*
 * Event carrying one int value; log takes the shared logger and renders nothing.
 */
package com.s.tlv;

import com.s.logging.Logger;

public final class IntTlv extends LoggedTlv {

  public int value;
  public IntTlv(int value) {
    this.value = value;
  }

  @Override
  public final void log() {
    Logger logger = session;
  }
}
