/*
 * Supplies the single status byte that ReadRecordParser compares against its threshold before
 * parsing.
 */
package com.s.emv.parser;

@FunctionalInterface
public interface StatusSupplier {

    byte getByte();
}
