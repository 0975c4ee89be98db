package com.s.event;

/** An event that comes from the reader device. */
public interface DeviceEvent extends Event {
}
