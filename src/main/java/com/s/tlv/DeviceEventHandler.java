/*
 * Picks one of three abstract callbacks from an event's runtime type, during construction.
 */
package com.s.tlv;

public abstract class DeviceEventHandler {

  public DeviceEventHandler(com.s.event.Event event) {
    // Checks run in order, so an event that is both a DeviceEvent and an EmptyTlv goes to
    // onDeviceEvent, and a null event goes to onDefaultEvent. The callback runs before subclass
    // field initializers, so overrides must not depend on those fields.
    if(event instanceof com.s.event.DeviceEvent) {
      onDeviceEvent();
    } else if(event instanceof EmptyTlv) {
      onEmptyEvent();
    } else  {
      onDefaultEvent();
    }
  }

  public abstract void onDeviceEvent();
  public abstract void onEmptyEvent();
  public abstract void onDefaultEvent();
}
