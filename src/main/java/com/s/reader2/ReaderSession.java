package com.s.reader2;

/** The reader session a {@link ReaderData} is built over. */
public final class ReaderSession {
}
