/*
 * Base event that gives every subclass a logger named after its concrete class.
 */
package com.s.tlv;

import com.s.logging.Logger;

public abstract class LoggedTlv implements com.s.event.Event {

  protected Logger session = Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
}
