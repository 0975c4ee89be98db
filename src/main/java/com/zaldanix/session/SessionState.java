package com.zaldanix.session;

/** A kernel run's state that its response handlers share. */
public interface SessionState {
}
