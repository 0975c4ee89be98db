/*
 * Event holding a list of card sessions; log walks the list without rendering any session.
 */
package com.s.tlv;

import com.gardatia.kernel.CardSession;
import com.s.logging.Logger;

import java.util.List;

public final class SessionListTlv extends LoggedTlv {
  public SessionListTlv(final List<CardSession> cardSessionList) {
    this.cardSessions = cardSessionList;
  }

  public List<CardSession> cardSessions;

  @Override
  public final void log() {
    // cardSessions must be non-null here; an empty list makes the loop do nothing.
    for(CardSession cardSession : cardSessions) {
      Logger logger = session;
    }
  }
}
