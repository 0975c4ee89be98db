/*
 * Adds a GetPaymentRecordRequest's id to an OkHttp URL, url-encoded form or multipart body under
 * the key "id" passed through wrapWith with the caller's context. When id is null, nothing is
 * added. Each function returns its receiver builder for chaining.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

/**
 * Extension methods for [GetPaymentRecordRequest].
 */
public object GetPaymentRecordRequestExt {
  public fun HttpUrl.Builder.addGetPaymentRecordRequest(message: GetPaymentRecordRequest,
      context: String): HttpUrl.Builder = this.apply {
    // Only a null id is skipped; an empty string still adds a parameter with an empty value.
    message.id?.let {
      this.addQueryParameter(
        "id".wrapWith(context),
        it.toString()
      )
    }
  }

  public fun FormBody.Builder.addGetPaymentRecordRequest(message: GetPaymentRecordRequest,
      context: String): FormBody.Builder = this.apply {
    message.id?.let {
      this.add("id".wrapWith(context),
          it.toString())
    }
  }

  public fun MultipartBody.Builder.addGetPaymentRecordRequest(message: GetPaymentRecordRequest,
      context: String): MultipartBody.Builder = this.apply {
    message.id?.let {
      // Adds a single text part; the body builder's other settings are left untouched.
      this.addFormDataPart(
        "id".wrapWith(context),
        it.toString()
      )
    }
  }

  /**
   * Reads the value of a property reference from the given [GetPaymentRecordRequest].
   */
  public fun KProperty1<GetPaymentRecordRequest, *>.getSanitizedProperty(message:
      GetPaymentRecordRequest): Any? = get(message)
}
