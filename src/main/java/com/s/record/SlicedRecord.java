/*
 * Splits a raw record into fixed-order byte fields by moving a shared offset forward through the
 * array, one slice per field. The header holds 12 bytes plus longDataLength, the record ends with
 * a 20-byte tail and a 1-byte check, and the payload takes what lies between. payloadHead is the
 * payload cut to the length given in the length-prefix byte.
 */
package com.s.record;

import com.payment.support.ByteSlicer;
import com.s.dq.ByteArrayUtils;
import com.s.dq.ByteConversions;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

public final class SlicedRecord implements RecordFields {
    public final byte[] versionBytes;
    public final byte[] typeBytes;
    public final byte[] payloadBytes;
    public final byte[] tailBytes;
    public final byte[] checkBytes;
    public final byte[] lengthBytes;
    public final byte[] flagsBytes;
    public final byte[] ivBytes;
    public final byte[] reservedBytes;
    public final byte[] counterBytes;
    public final byte[] lengthPrefix;
    public final byte[] paddingBytes;
    public final byte[] payloadHead;
    /**
     * Next unread position in raw; each slice call moves it forward by the slice size.
     */
    private final AtomicInteger offset;
    private final ByteSlicer slicer;
    private final byte[] raw;

    public SlicedRecord(final byte[] raw, final ByteSlicer slicer, final int longDataLength) {
        this.raw = raw;
        this.slicer = slicer;
        this.offset = new AtomicInteger(0);
        // The order of these calls fixes the layout; moving one call shifts every later field.
        this.versionBytes = this.slice(1);
        this.typeBytes = this.slice(1);
        this.lengthBytes = this.slice(longDataLength);
        this.flagsBytes = this.slice(2);
        this.ivBytes = this.slice(3);
        this.reservedBytes = this.slice(1);
        this.counterBytes = this.slice(1);
        this.lengthPrefix = this.slice(1);
        this.paddingBytes = this.slice(1);
        // the payload takes everything except the 21 trailing bytes
        this.payloadBytes = this.slice(this.raw.length - (this.offset.get() + 21));
        final int nbDataLength = ByteConversions.getUnsigned(ArraysKt.first(this.lengthPrefix));
        // The prefix byte is read unsigned; with prefix 10 and a 15-byte payload, payloadHead
        // holds payload bytes 0 to 9.
        this.payloadHead = (this.payloadBytes.length <= nbDataLength) ? this.payloadBytes : ArraysKt.copyOfRange(this.payloadBytes, 0, nbDataLength);
        this.tailBytes = this.slice(20);
        this.checkBytes = this.slice(1);
    }

    private byte[] slice(final int n) {
        // Java evaluates arguments left to right, so the start is the old offset and the end is
        // the offset after adding n.
        return this.slicer.slice(this.raw, this.offset.getAndAdd(n), this.offset.get());
    }

    @Override
    public final byte[] getVersionBytes() {
        return this.versionBytes;
    }

    @Override
    public final byte[] getTypeBytes() {
        return this.typeBytes;
    }

    @Override
    public final byte[] getCheckBytes() {
        return this.checkBytes;
    }

    @Override
    public final String toString() {
        // Formats the whole raw array, not the parsed fields.
        return ByteArrayUtils.format(this.raw);
    }
}
