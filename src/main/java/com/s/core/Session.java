package com.s.core;

/** A card transaction's session, as a transaction handler is handed it. */
public interface Session {
}
