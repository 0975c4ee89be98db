/*
 * Adds the fields of a ListTransactionsRequest as name/value pairs to one of three OkHttp
 * builders: URL query parameters, a form body or a multipart body. Each of the three extension
 * functions walks the same fields in the same order. Each field name goes through wrapWith with
 * the caller's context, and each value goes through toString. Null fields are skipped, but
 * terminal_reader is written every time. Each function returns the builder it was called on, so
 * calls can be chained, and getSanitizedProperty reads one property of a message by reflection.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

object ListTransactionsRequestExt {
  /**
   * This is the query-parameter variant. The same context is passed to wrapWith for every field
   * name, so all names added in one call are built from that one context.
   */
  fun HttpUrl.Builder.addListTransactionsRequest(
    message: ListTransactionsRequest,
    context: String
  ): HttpUrl.Builder = apply {
    // An optional field is added only when it is non-null, so a null field leaves no parameter at
    // all rather than an empty one.
    message.query?.let { fieldValue ->
      addQueryParameter("query".wrapWith(context), fieldValue.toString())
    }
    message.limit?.let { fieldValue ->
      addQueryParameter("limit".wrapWith(context), fieldValue.toString())
    }
    message.page?.let { fieldValue ->
      addQueryParameter("page".wrapWith(context), fieldValue.toString())
    }
    // Unlike the other fields, terminal_reader has no null check, so a parameter is added on every
    // call with whatever its toString yields.
    addQueryParameter("terminal_reader".wrapWith(context), message.terminal_reader.toString())
    message.created?.let { fieldValue ->
      addQueryParameter("created".wrapWith(context), fieldValue.toString())
    }
    message.last4?.let { fieldValue ->
      addQueryParameter("last4".wrapWith(context), fieldValue.toString())
    }
    message.amount?.let { fieldValue ->
      addQueryParameter("amount".wrapWith(context), fieldValue.toString())
    }
    message.x_terminal_standalone_note?.let { fieldValue ->
      addQueryParameter("x_terminal_standalone_note".wrapWith(context), fieldValue.toString())
    }
    message.terminal_location?.let { fieldValue ->
      addQueryParameter("terminal_location".wrapWith(context), fieldValue.toString())
    }
    message.scope?.let { fieldValue ->
      addQueryParameter("scope".wrapWith(context), fieldValue.toString())
    }
    message.merchant_id?.let { fieldValue ->
      addQueryParameter("merchant_id".wrapWith(context), fieldValue.toString())
    }
  }

  /**
   * This is the form-body variant, and it mirrors the query variant field for field. A change to
   * the field list or its order in one variant must be made in all three.
   */
  fun FormBody.Builder.addListTransactionsRequest(
    message: ListTransactionsRequest,
    context: String
  ): FormBody.Builder = apply {
    message.query?.let { fieldValue ->
      add("query".wrapWith(context), fieldValue.toString())
    }
    message.limit?.let { fieldValue ->
      add("limit".wrapWith(context), fieldValue.toString())
    }
    message.page?.let { fieldValue ->
      add("page".wrapWith(context), fieldValue.toString())
    }
    // This field is written without a null check, just as in the other two variants.
    add("terminal_reader".wrapWith(context), message.terminal_reader.toString())
    message.created?.let { fieldValue ->
      add("created".wrapWith(context), fieldValue.toString())
    }
    message.last4?.let { fieldValue ->
      add("last4".wrapWith(context), fieldValue.toString())
    }
    message.amount?.let { fieldValue ->
      add("amount".wrapWith(context), fieldValue.toString())
    }
    message.x_terminal_standalone_note?.let { fieldValue ->
      add("x_terminal_standalone_note".wrapWith(context), fieldValue.toString())
    }
    message.terminal_location?.let { fieldValue ->
      add("terminal_location".wrapWith(context), fieldValue.toString())
    }
    message.scope?.let { fieldValue ->
      add("scope".wrapWith(context), fieldValue.toString())
    }
    message.merchant_id?.let { fieldValue ->
      add("merchant_id".wrapWith(context), fieldValue.toString())
    }
  }

  /**
   * In the multipart variant each field becomes its own form-data part, carrying the same wrapped
   * name and string value as in the other variants.
   */
  fun MultipartBody.Builder.addListTransactionsRequest(
    message: ListTransactionsRequest,
    context: String
  ): MultipartBody.Builder = apply {
    message.query?.let { fieldValue ->
      addFormDataPart("query".wrapWith(context), fieldValue.toString())
    }
    message.limit?.let { fieldValue ->
      addFormDataPart("limit".wrapWith(context), fieldValue.toString())
    }
    message.page?.let { fieldValue ->
      addFormDataPart("page".wrapWith(context), fieldValue.toString())
    }
    addFormDataPart("terminal_reader".wrapWith(context), message.terminal_reader.toString())
    message.created?.let { fieldValue ->
      addFormDataPart("created".wrapWith(context), fieldValue.toString())
    }
    message.last4?.let { fieldValue ->
      addFormDataPart("last4".wrapWith(context), fieldValue.toString())
    }
    message.amount?.let { fieldValue ->
      addFormDataPart("amount".wrapWith(context), fieldValue.toString())
    }
    message.x_terminal_standalone_note?.let { fieldValue ->
      addFormDataPart("x_terminal_standalone_note".wrapWith(context), fieldValue.toString())
    }
    message.terminal_location?.let { fieldValue ->
      addFormDataPart("terminal_location".wrapWith(context), fieldValue.toString())
    }
    message.scope?.let { fieldValue ->
      addFormDataPart("scope".wrapWith(context), fieldValue.toString())
    }
    message.merchant_id?.let { fieldValue ->
      addFormDataPart("merchant_id".wrapWith(context), fieldValue.toString())
    }
  }

  /**
   * Returns the property's value as read from message, with nothing altered on the way.
   */
  fun KProperty1<ListTransactionsRequest, Any?>.getSanitizedProperty(
    message: ListTransactionsRequest
  ): Any? = get(message)
}
