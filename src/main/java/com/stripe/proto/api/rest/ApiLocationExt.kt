/*
 * Adds an ApiLocation's country value, in its string form, as one named parameter to an OkHttp URL
 * query, form body or multipart body, under a key that wrapWith builds from the field name and the
 * caller's context.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

/** Utility functions for internal use with [ApiLocation]. */
public object ApiLocationExt {
  public fun HttpUrl.Builder.addApiLocation(message: ApiLocation, context: String): HttpUrl.Builder {
    addQueryParameter(wrapWith("country", context), "${message.country}")
    return this
  }

  public fun FormBody.Builder.addApiLocation(message: ApiLocation, context: String): FormBody.Builder {
    add(wrapWith("country", context), "${message.country}")
    return this
  }

  public fun MultipartBody.Builder.addApiLocation(message: ApiLocation, context: String): MultipartBody.Builder {
    addFormDataPart(wrapWith("country", context), "${message.country}")
    return this
  }

  /**
   * Returns the property's value read straight from message, with nothing changed.
   */
  public fun KProperty1<ApiLocation, *>.getSanitizedProperty(message: ApiLocation): Any? = get(message)
}
