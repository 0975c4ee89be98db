/*
 * Writes the app_id and app_version of an ApiApplicationModel into OkHttp request builders: as URL
 * query parameters, as form fields or as multipart parts. Each time the pair's names are built by
 * wrapWith from the key and the given context, and the same builder is returned for chaining.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

/** Utility functions for internal use with [ApiApplicationModel]. */
public object ApiApplicationModelExt {
  public fun HttpUrl.Builder.addApiApplicationModel(message: ApiApplicationModel, context: String): HttpUrl.Builder {
    addQueryParameter(wrapWith("app_id", context), "${message.app_id}")
    addQueryParameter(wrapWith("app_version", context), "${message.app_version}")
    return this
  }

  public fun FormBody.Builder.addApiApplicationModel(message: ApiApplicationModel, context: String): FormBody.Builder {
    add(wrapWith("app_id", context), "${message.app_id}")
    add(wrapWith("app_version", context), "${message.app_version}")
    return this
  }

  public fun MultipartBody.Builder.addApiApplicationModel(message: ApiApplicationModel, context: String): MultipartBody.Builder {
    addFormDataPart(wrapWith("app_id", context), "${message.app_id}")
    addFormDataPart(wrapWith("app_version", context), "${message.app_version}")
    return this
  }

  /**
   * Reads the property straight from message, with no change to the value.
   */
  public fun KProperty1<ApiApplicationModel, *>.getSanitizedProperty(message: ApiApplicationModel): Any? = get(message)
}
