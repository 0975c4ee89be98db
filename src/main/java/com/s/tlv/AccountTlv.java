/*
 * Event that logs an account's raw value, extra data and summary, and does nothing when no account
 * is set.
 */
package com.s.tlv;

import com.s.logging.Logger;
import com.s.util.LogValue;

public final class AccountTlv extends LoggedTlv {
  public AccountTlv(final com.s.account.AccountData account) {
    this.account = account;
  }

  public com.s.account.AccountData account;

  @Override
  public final void log() {
    if (account != null) {
      Logger logger = session;
      // textValue must be non-null, since isEmpty is called on it; when it is empty, the raw value
      // is rendered here and again below, so it appears twice.
      if (account.textValue.isEmpty()) {
        LogValue.ofBytes(account.rawValue).render();
      } else {
        String text = account.textValue;
      }
      LogValue.ofBytes(account.rawValue).render();
      // A null extraData is replaced by an empty array so that ofBytes always receives an array.
      LogValue.ofBytes(account.extraData != null ? account.extraData : new byte[0]).render();
      account.summary();
    }
  }
}
