package com.s.reader;

/** The card reader that a kernel's APDU exchanges go through. */
public interface CardReader {
    /** Sends a command to the card and gives its response. */
    byte[] transceive(byte[] command);
}
