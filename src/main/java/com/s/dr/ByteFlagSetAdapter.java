/*
 * Gson adapter that writes a ByteFlagSet as a one-member JSON object holding the set's toString
 * text, and writes JSON null for a null set.
 */
package com.s.dr;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.dn.ByteFlagSet;

import java.io.IOException;

public final class ByteFlagSetAdapter extends TypeAdapter<ByteFlagSet> {
    @Override
    public final void write(JsonWriter jsonWriter, ByteFlagSet byteInfo) throws IOException {
        if (byteInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key comes from fieldName, so output looks like {"byteInfo": "<toString text>"}.
        jsonWriter.name(fieldName);
        jsonWriter.value(byteInfo.toString());
        jsonWriter.endObject();
    }

    @Override
    public final ByteFlagSet read(JsonReader jsonReader) {
        return new ByteFlagSet(new boolean[0]);
    }

    private final String fieldName = "byteInfo";
}
