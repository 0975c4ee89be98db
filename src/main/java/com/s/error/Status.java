package com.s.error;

/** How a kernel run stood when it ended without an error. */
public enum Status {
    TIME_OUT,
    AMOUNT_NOT_PRESENT,
    STOP
}
