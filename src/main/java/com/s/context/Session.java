package com.s.context;

/** The session a kernel step works on. */
public interface Session {
}
