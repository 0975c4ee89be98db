/*
 * Flattens an ActivateGiftCardRequest into flat key/value pairs for three OkHttp targets: URL
 * query parameters, url-encoded form fields and multipart form parts. For each target the
 * request-level function writes id, then the nested balance, then on_behalf_of, mutating the
 * caller's builder in place and returning it for chaining. A null field is skipped, so a message
 * whose fields are all null adds nothing. The balance is handed to the addBalance overload for the
 * same builder type, with a context built from the outer one, so its keys nest one level deeper
 * than id and on_behalf_of.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object ActivateGiftCardRequestExt {
  public fun HttpUrl.Builder.addActivateGiftCardRequest(message: ActivateGiftCardRequest, context:
      String): HttpUrl.Builder {
    this@addActivateGiftCardRequest.apply {
      val id = message.id
      if (id != null) {
        addQueryParameter("id".wrapWith(context), id.toString())
      }
      val balance = message.balance
      if (balance != null) {
        // The key "balance" is first wrapped with the outer context, and that result becomes the
        // context for amount and currency, so those keys carry both levels of wrapping.
        addBalance(balance, "balance".wrapWith(context))
      }
      val onBehalfOf = message.on_behalf_of
      if (onBehalfOf != null) {
        addQueryParameter("on_behalf_of".wrapWith(context), onBehalfOf.toString())
      }
    }
    return this
  }

  /**
   * Writes amount before currency; a balance with both fields null contributes no parameters at
   * all.
   */
  public fun HttpUrl.Builder.addBalance(message: ActivateGiftCardRequest.Balance, context: String):
      HttpUrl.Builder {
    this@addBalance.apply {
      val amount = message.amount
      if (amount != null) {
        addQueryParameter("amount".wrapWith(context), amount.toString())
      }
      val currency = message.currency
      if (currency != null) {
        addQueryParameter("currency".wrapWith(context), currency.toString())
      }
    }
    return this
  }

  public fun FormBody.Builder.addActivateGiftCardRequest(message: ActivateGiftCardRequest,
      context: String): FormBody.Builder {
    this@addActivateGiftCardRequest.apply {
      val id = message.id
      if (id != null) {
        add("id".wrapWith(context), id.toString())
      }
      val balance = message.balance
      if (balance != null) {
        addBalance(balance, "balance".wrapWith(context))
      }
      val onBehalfOf = message.on_behalf_of
      if (onBehalfOf != null) {
        add("on_behalf_of".wrapWith(context), onBehalfOf.toString())
      }
    }
    return this
  }

  public fun FormBody.Builder.addBalance(message: ActivateGiftCardRequest.Balance, context: String):
      FormBody.Builder {
    this@addBalance.apply {
      val amount = message.amount
      if (amount != null) {
        add("amount".wrapWith(context), amount.toString())
      }
      val currency = message.currency
      if (currency != null) {
        add("currency".wrapWith(context), currency.toString())
      }
    }
    return this
  }

  public fun MultipartBody.Builder.addActivateGiftCardRequest(message: ActivateGiftCardRequest,
      context: String): MultipartBody.Builder {
    this@addActivateGiftCardRequest.apply {
      val id = message.id
      if (id != null) {
        addFormDataPart("id".wrapWith(context), id.toString())
      }
      val balance = message.balance
      if (balance != null) {
        addBalance(balance, "balance".wrapWith(context))
      }
      val onBehalfOf = message.on_behalf_of
      if (onBehalfOf != null) {
        addFormDataPart("on_behalf_of".wrapWith(context), onBehalfOf.toString())
      }
    }
    return this
  }

  public fun MultipartBody.Builder.addBalance(message: ActivateGiftCardRequest.Balance, context:
      String): MultipartBody.Builder {
    this@addBalance.apply {
      val amount = message.amount
      if (amount != null) {
        addFormDataPart("amount".wrapWith(context), amount.toString())
      }
      val currency = message.currency
      if (currency != null) {
        addFormDataPart("currency".wrapWith(context), currency.toString())
      }
    }
    return this
  }

  /**
   * Returns the property's value read directly from message through get; nothing here masks or
   * alters any field.
   */
  public fun KProperty1<ActivateGiftCardRequest, *>.getSanitizedProperty(message:
      ActivateGiftCardRequest): Any? = get(message)
}
