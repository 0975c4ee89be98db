package com.s.command;

/** The card commands a kernel step sends. */
public enum CommandType {
    SELECT_AID
}
