package com.sdk.readchecks;

/**
 * How the Application File Locator (tag 94) lays out its entries: four bytes each, the SFI in the
 * five high bits of the first byte, then the first record, the last record and the number of
 * records that take part in offline data authentication. READ RECORD's P2 is the first byte's SFI
 * bits with "P1 is a record number" (bit 3) set.
 */
public final class AflLayout {
    public final int entryLength = 4;
    public final int sfiShift = 3;
    public final int lowBitsMask = 0xF8;
    public final int lowBitsFlags = 0x04;
    public final int firstRecordOffset = 1;
    public final int lastRecordOffset = 2;
    public final int odaRecordsOffset = 3;
}
