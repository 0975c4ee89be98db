package com.s.parser;

import com.s.emv.parser.StatusSupplier;

/** Supplies the byte a parser checks, such as the short file identifier of the record read. */
public interface ByteSource extends StatusSupplier {
}
