package com.s.app;

/** The state a message handler runs against. */
public class AppState {
}
