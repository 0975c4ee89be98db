/*
 * Carries a card-exchange result as both an event and a result. Each constructor fills at most one
 * of callback or dataObject, and no constructor sets payload. log renders the callback only when
 * one is present.
 */
package com.s.tlv;

import com.s.logging.Logger;
import com.s.util.LogValue;

import java.util.Objects;

public final class CallbackHolder implements com.s.event.Event, com.zaldanix.message.Result {
  private Logger logger = Logger.create("ContactlessReaderSdk::core",
      getClass().getSimpleName(), "3.0.4");

  public LogValue callback;

  /** The data a card exchange returned, or null. */
  public com.zaldanix.bytes.ByteString payload;

  /** The data object a GetDol exchange carries. */
  public DataObject dataObject;

  public CallbackHolder(DataObject dataObject) {
    this.dataObject = dataObject;
  }

  public CallbackHolder(LogValue callback) {
    this.callback = callback;
  }

  /**
   * Leaves callback, payload and dataObject all null, so log renders nothing.
   */
  public CallbackHolder() {
  }

  @Override
  public final void log() {
    if (Objects.nonNull(callback))
      callback.render();
  }
}
