/*
 * Writes the non-null fields of a DeactivateGiftCardRequest into an OkHttp request as URL query
 * parameters, a url-encoded form or a multipart body. All three targets get the same two keys, id
 * and on_behalf_of, each passed through wrapWith with the caller's context. Each function returns
 * the receiver builder so further calls can be chained.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

/**
 * Extension methods for [DeactivateGiftCardRequest].
 */
public object DeactivateGiftCardRequestExt {
  public fun HttpUrl.Builder.addDeactivateGiftCardRequest(message: DeactivateGiftCardRequest,
      context: String): HttpUrl.Builder = this.apply {
    // Fields are added in the order id, then on_behalf_of. With both set, the URL gets two
    // parameters in that order. With both null, the builder is returned unchanged.
    message.id?.let {
      this.addQueryParameter(
        "id".wrapWith(context),
        it.toString()
      )
    }
    message.on_behalf_of?.let {
      this.addQueryParameter(
        "on_behalf_of".wrapWith(context),
        it.toString()
      )
    }
  }

  public fun FormBody.Builder.addDeactivateGiftCardRequest(message: DeactivateGiftCardRequest,
      context: String): FormBody.Builder = this.apply {
    // Uses FormBody's add, so values are form-encoded rather than placed in the URL; the
    // null-skipping and ordering match the query-parameter variant.
    message.id?.let {
      this.add(
        "id".wrapWith(context),
        it.toString()
      )
    }
    message.on_behalf_of?.let {
      this.add(
        "on_behalf_of".wrapWith(context),
        it.toString()
      )
    }
  }

  public fun MultipartBody.Builder.addDeactivateGiftCardRequest(message: DeactivateGiftCardRequest,
      context: String): MultipartBody.Builder = this.apply {
    // Each present field becomes its own text form-data part named by the wrapped key. An empty
    // string still produces a part, because only null is skipped.
    message.id?.let {
      this.addFormDataPart(
        "id".wrapWith(context),
        it.toString()
      )
    }
    message.on_behalf_of?.let {
      this.addFormDataPart(
        "on_behalf_of".wrapWith(context),
        it.toString()
      )
    }
  }

  /**
   * Reads the value of a property reference from the given [DeactivateGiftCardRequest].
   */
  public fun KProperty1<DeactivateGiftCardRequest, *>.getSanitizedProperty(message:
      DeactivateGiftCardRequest): Any? = get(message)
}
