/*
 * Gson adapter that writes a Tlv as a one-member JSON object whose value is the Tlv's string form.
 */
package com.s.dr;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TlvAdapter extends TypeAdapter<Tlv> {
    @Override
    public final void write(JsonWriter jsonWriter, Tlv tlv) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("");
        // String.valueOf gives the text "null" for a null Tlv, not a JSON null.
        jsonWriter.value(String.valueOf(tlv));
        jsonWriter.endObject();
    }

    @Override
    public final Tlv read(JsonReader jsonReader) {
        return new Tlv("", null, 0, 0, 14, null);
    }
}
