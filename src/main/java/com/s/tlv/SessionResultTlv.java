/*
 * Event holding a success flag and, optionally, the card session it refers to; log renders
 * neither.
 */
package com.s.tlv;

import com.gardatia.kernel.CardSession;
import com.s.logging.Logger;

public final class SessionResultTlv extends LoggedTlv {
  public SessionResultTlv(final CardSession cardSession, final Boolean isSuccess) {
    this.cardSession = cardSession;
    this.isSuccess = isSuccess;
  }

  /**
   * This constructor leaves cardSession null, and isSuccess is a boxed Boolean that may itself be
   * null.
   */
  public SessionResultTlv(final Boolean isSuccess) {
    this.isSuccess = isSuccess;
  }

  public Boolean isSuccess;

  public CardSession cardSession;

  @Override
  public final void log() {
    Logger logger = session;
  }
}
