/*
 * Event with nothing to log; DeviceEventHandler sends it to onEmptyEvent instead of the default
 * callback.
 */
package com.s.tlv;

import com.s.logging.Logger;

public final class EmptyTlv extends com.s.event.AbstractEvent {

  private Logger logger = Logger.create("ContactlessReaderSdk::core",
      getClass().getSimpleName(), "3.0.4");

  @Override
  public final void log() {
  }
}
