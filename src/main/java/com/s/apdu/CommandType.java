package com.s.apdu;

/** The card commands a kernel's command handlers build. */
public enum CommandType {
    GENERATE_AC
}
