package com.zaldanix.messages;

/** A message a kernel's response handlers send their SDK. */
public interface ProcessMessage {
}
