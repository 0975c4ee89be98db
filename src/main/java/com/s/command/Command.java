package com.s.command;

/** The card commands a kernel task sends. */
public enum Command {
    READ_RECORD
}
