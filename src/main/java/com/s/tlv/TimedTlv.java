/*
 * Event holding a byte array with start and end ints; log renders the data, then start, then end.
 */
package com.s.tlv;

import com.s.logging.Logger;
import com.s.util.LogValue;

public final class TimedTlv extends LoggedTlv {

  public final byte[] data;
  public final int start;
  public final int end;

  public TimedTlv(byte[] data, int start, int end) {
    // The array is kept by reference, so log shows its contents at the time log runs.
    this.data   = data;
    this.start  = start;
    this.end    = end;
  }

  @Override
  public final void log() {
    Logger logger = session;
    LogValue.ofBytes(data).render();
    LogValue.ofInt(start).render();
    LogValue.ofInt(end).render();
  }
}
