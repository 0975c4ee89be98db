/*
 * Copies the non-null fields of a CashoutGiftCardRequest into okhttp URL query parameters, form
 * bodies or multipart form parts, each under a name that wrapWith builds from the field name and
 * the caller's context. Each builder extension returns its receiver so calls can be chained.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import kotlin.reflect.KProperty1

public object CashoutGiftCardRequestExt {
  public fun HttpUrl.Builder.addCashoutGiftCardRequest(message: CashoutGiftCardRequest,
      context: String): HttpUrl.Builder {
    // Null fields are skipped entirely rather than sent as empty parameters.
    message.id?.let { addQueryParameter(wrapWith("id", context), it.toString()) }
    message.on_behalf_of?.let { addQueryParameter(wrapWith("on_behalf_of", context), it.toString())
        }
    return this
  }

  public fun FormBody.Builder.addCashoutGiftCardRequest(message: CashoutGiftCardRequest,
      context: String): FormBody.Builder {
    message.id?.let { add(wrapWith("id", context), it.toString()) }
    message.on_behalf_of?.let { add(wrapWith("on_behalf_of", context), it.toString()) }
    return this
  }

  public fun MultipartBody.Builder.addCashoutGiftCardRequest(message: CashoutGiftCardRequest,
      context: String): MultipartBody.Builder {
    message.id?.let { addFormDataPart(wrapWith("id", context), it.toString()) }
    message.on_behalf_of?.let { addFormDataPart(wrapWith("on_behalf_of", context), it.toString()) }
    return this
  }

  /**
   * Returns the property's value as it is, with no masking applied.
   */
  public fun KProperty1<CashoutGiftCardRequest, *>.getSanitizedProperty(
      message: CashoutGiftCardRequest): Any? = get(message)
}
