/*
 * Serializes any object to JSON with the shared Gson instance from GsonHolder.
 */
package com.s.dq;

import com.google.gson.Gson;
import com.s.dr.GsonHolder;

public final class JsonUtils {
    public static String toJson(Object obj) {
        final Gson gsonInstance = GsonHolder.INSTANCE.getGson();

        return gsonInstance.toJson(obj);
    }
}
