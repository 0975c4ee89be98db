package com.s.reader;

/** The card reader that a kernel's APDU exchanges go through. */
public interface CardReader {
}
