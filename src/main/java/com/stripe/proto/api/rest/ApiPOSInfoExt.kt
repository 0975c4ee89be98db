/*
 * Adds an ApiPOSInfo's description value, in its string form, as one named parameter to an OkHttp
 * URL query, form body or multipart body, under a key that wrapWith builds from the field name and
 * the caller's context.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

/** Utility functions for internal use with [ApiPOSInfo]. */
public object ApiPOSInfoExt {
  public fun HttpUrl.Builder.addApiPOSInfo(message: ApiPOSInfo, context: String): HttpUrl.Builder {
    addQueryParameter(wrapWith("description", context), "${message.description}")
    return this
  }

  public fun FormBody.Builder.addApiPOSInfo(message: ApiPOSInfo, context: String): FormBody.Builder {
    add(wrapWith("description", context), "${message.description}")
    return this
  }

  public fun MultipartBody.Builder.addApiPOSInfo(message: ApiPOSInfo, context: String): MultipartBody.Builder {
    addFormDataPart(wrapWith("description", context), "${message.description}")
    return this
  }

  /**
   * Returns the property's value read straight from message, with nothing changed.
   */
  public fun KProperty1<ApiPOSInfo, *>.getSanitizedProperty(message: ApiPOSInfo): Any? = get(message)
}
