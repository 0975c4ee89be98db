/*
 * Adds an ApiUnknownHardware's hardware_description value, in its string form, as one named
 * parameter to an OkHttp URL query, form body or multipart body, under a key that wrapWith builds
 * from the field name and the caller's context.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

/** Utility functions for internal use with [ApiUnknownHardware]. */
public object ApiUnknownHardwareExt {
  /**
   * Each of the three builders returns the builder it was called on, so calls can be chained.
   */
  public fun HttpUrl.Builder.addApiUnknownHardware(message: ApiUnknownHardware, context: String): HttpUrl.Builder {
    addQueryParameter(wrapWith("hardware_description", context), "${message.hardware_description}")
    return this
  }

  public fun FormBody.Builder.addApiUnknownHardware(message: ApiUnknownHardware, context: String): FormBody.Builder {
    add(wrapWith("hardware_description", context), "${message.hardware_description}")
    return this
  }

  public fun MultipartBody.Builder.addApiUnknownHardware(message: ApiUnknownHardware, context: String): MultipartBody.Builder {
    addFormDataPart(wrapWith("hardware_description", context), "${message.hardware_description}")
    return this
  }

  /**
   * Returns the property's value read straight from message, with nothing changed.
   */
  public fun KProperty1<ApiUnknownHardware, *>.getSanitizedProperty(message: ApiUnknownHardware): Any? = get(message)
}
