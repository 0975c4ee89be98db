/*
 * Collects byte arrays as a list of chunks plus a running total size, then concatenates them into
 * one new array in toByteArray, which build calls. Arrays are stored by reference, so changing one
 * before building changes the result. clear drops all chunks and resets the size so the builder
 * can be reused.
 */
package com.sdk.buffer;

import com.sdk.serialization.ByteSerializable;
import com.sdk.serialization.Clearable;

import java.util.ArrayList;
import java.util.List;

public final class ByteArrayBuilder implements Clearable {
    private final List<byte[]> chunks = new ArrayList<>();
    private int size;

    public final ByteArrayBuilder append(byte[] bytes) {
        if (bytes != null) {
            this.chunks.add(bytes);
            this.size += bytes.length;
        }
        return this;
    }

    public final ByteArrayBuilder append(ByteArrayBuilder other) {
        // Takes the other builder's chunk references and size; the other builder is left
        // unchanged.
        this.chunks.addAll(other.chunks);
        this.size += other.size;
        return this;
    }

    public final ByteArrayBuilder appendSerializable(ByteSerializable serializable) {
        return append(serializable != null ? serializable.toByteArray() : null);
    }

    /**
     * A null Byte is skipped; otherwise it is unboxed into a one-byte chunk.
     */
    public final ByteArrayBuilder appendByte(Byte b) {
        return (b != null) ? append(new byte[]{b}) : this;
    }

    public final ByteArrayBuilder appendAll(List<? extends ByteSerializable> list) {
        // A null list or element throws NullPointerException, unlike append, which skips null
        // arrays.
        for (ByteSerializable serializable : list) {
            append(serializable.toByteArray());
        }
        return this;
    }

    public final byte[] build() {
        return toByteArray();
    }

    public final byte[] toByteArray() {
        // size equals the sum of chunk lengths, so the copy fills result exactly: chunks of 2 and
        // 3 bytes give 5 bytes, with the second chunk at offset 2.
        byte[] result = new byte[this.size];
        int offset = 0;
        for (byte[] chunk : this.chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override
    public final void clear() {
        this.chunks.clear();
        this.size = 0;
    }

}
