package com.s.event;

/** Something the kernel reports; log writes it to the kernel's log channel. */
public interface Event {
    void log();
}
