/*
 * Event holding one card session and a list of card sessions; its log takes the shared logger and
 * renders neither.
 */
package com.s.tlv;

import com.gardatia.kernel.CardSession;
import com.s.logging.Logger;

import java.util.List;

public final class SessionConfigTlv extends LoggedTlv {
  public SessionConfigTlv(final CardSession cardSession, final List<CardSession> cardSessions) {
    this.cardSessions = cardSessions;
    this.cardSession = cardSession;
  }

  public CardSession cardSession;
  public List<CardSession> cardSessions;


  @Override
  public final void log() {
    Logger logger = session;
  }


}
