/*
 * Builds one shared Gson from a static builder set up with adapters for ByteFlagSet, Tlv and byte
 * arrays, no HTML escaping and pretty printing, then caches it. registerAdapter changes that same
 * builder, so an adapter counts only if it is registered before the first getGson call; later
 * calls return the cached instance.
 */
package com.s.dr;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.s.dn.ByteFlagSet;

import java.lang.reflect.Type;

public final class GsonHolder {
    private static Gson cachedGson = null;
    public static final GsonHolder INSTANCE = new GsonHolder();

    private GsonHolder() {
    }

    /**
     * Static and shared by every caller; registerAdapter changes it in place.
     */
    private static final GsonBuilder builder = new GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(ByteFlagSet.class, new ByteFlagSetAdapter())
            .registerTypeAdapter(Tlv.class, new TlvAdapter())
            .registerTypeAdapter(byte[].class, new ByteArrayAdapter())
            .setPrettyPrinting();

    public final <T> void registerAdapter(Type type, TypeAdapter<T> typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
    }

    public final Gson getGson() {
        if (cachedGson != null) {
            return cachedGson;
        }
        Gson it = builder.create();
        cachedGson = it;
        return it;
    }
}
