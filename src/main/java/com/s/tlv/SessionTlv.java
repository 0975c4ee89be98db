/*
 * Event holding a single card session; log renders nothing from it.
 */
package com.s.tlv;

import com.gardatia.kernel.CardSession;
import com.s.logging.Logger;

public final class SessionTlv extends LoggedTlv {
  public SessionTlv(final CardSession cardSessionList) {
    this.cardSession = cardSessionList;

  }

  public CardSession cardSession;


  @Override
  public final void log() {
    Logger logger = session;
  }
}
