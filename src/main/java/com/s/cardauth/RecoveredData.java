package com.s.cardauth;

/** Data recovered from a card signature: its header, format and trailer bytes. */
public interface RecoveredData {
    byte[] getHeader();

    byte[] getFormat();

    byte[] getTrailer();
}
