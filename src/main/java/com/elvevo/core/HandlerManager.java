package com.elvevo.core;

/** Keeps the application's handlers that a reader flow is started with. */
public class HandlerManager {
}
