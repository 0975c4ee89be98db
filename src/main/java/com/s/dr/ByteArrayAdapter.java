/*
 * Gson adapter that writes a byte array as one JSON string made by ByteArrayUtils.encode, and
 * writes JSON null for a null array.
 */
package com.s.dr;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ByteArrayAdapter extends TypeAdapter<byte[]> {
    @Override
    public final void write(JsonWriter jsonWriter, byte[] bytes) throws IOException {
        // With no writer there is nowhere to write, so the call returns without output instead of
        // failing.
        if (jsonWriter == null) {
            return;
        }
        jsonWriter.value(bytes != null ? com.s.dq.ByteArrayUtils.encode(bytes) : null);
    }

    @Override
    public final byte[] read(JsonReader jsonReader) {
        return new byte[0];
    }
}
