package com.s.core;

import com.s.message.ProcessMessage;

/** Told when a kernel's state machine completes; handed in by whoever runs the kernel. */
public interface EventHandler {
    void handle(ProcessMessage message);
}
