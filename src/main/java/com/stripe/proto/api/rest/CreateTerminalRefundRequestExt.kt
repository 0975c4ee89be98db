/*
 * Writes each field of a CreateTerminalRefundRequest as a name and value pair into an OkHttp URL
 * query, form body or multipart body. Every name passes through wrapWith together with a context
 * given by the caller. All three builders follow the same rules: a null charge, payment intent or
 * secret is skipped, each expand element becomes its own entry with [] after its name, and amount
 * is always written. getSanitizedProperty reads a property by reflection, returning a fixed
 * placeholder in place of the client secret.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith

@kotlin.Suppress("NewApi", "REDUNDANT_ELSE_IN_WHEN", "UNUSED_PARAMETER")
internal object CreateTerminalRefundRequestExt {
  /**
   * Returns the same builder so calls can chain. An amount of 0 still adds an amount parameter
   * with the value 0.
   */
  public fun okhttp3.HttpUrl.Builder.addCreateTerminalRefundRequest(message:
      CreateTerminalRefundRequest, context: String): okhttp3.HttpUrl.Builder {
    message.charge?.let { addQueryParameter("charge".wrapWith(context), it.toString()) }
    message.expand.forEach {
      if (it != null) addQueryParameter("expand".wrapWith(context) + "[]", it.toString())
    }
    addQueryParameter("amount".wrapWith(context), "${message.amount}")
    message.payment_intent?.let {
      addQueryParameter("payment_intent".wrapWith(context), it.toString())
    }
    message.client_secret?.let {
      addQueryParameter("client_secret".wrapWith(context), it.toString())
    }
    return this
  }

  /**
   * Entries are added in the order of these calls, so expand elements follow their list order.
   */
  public fun okhttp3.FormBody.Builder.addCreateTerminalRefundRequest(message:
      CreateTerminalRefundRequest, context: String): okhttp3.FormBody.Builder {
    message.charge?.let { add("charge".wrapWith(context), it.toString()) }
    message.expand.forEach {
      if (it != null) add("expand".wrapWith(context) + "[]", it.toString())
    }
    add("amount".wrapWith(context), "${message.amount}")
    message.payment_intent?.let { add("payment_intent".wrapWith(context), it.toString()) }
    message.client_secret?.let { add("client_secret".wrapWith(context), it.toString()) }
    return this
  }

  /**
   * Each pair becomes a separate form-data part, and no part is added for a null field.
   */
  public fun okhttp3.MultipartBody.Builder.addCreateTerminalRefundRequest(message:
      CreateTerminalRefundRequest, context: String): okhttp3.MultipartBody.Builder {
    message.charge?.let { addFormDataPart("charge".wrapWith(context), it.toString()) }
    message.expand.forEach {
      if (it != null) addFormDataPart("expand".wrapWith(context) + "[]", it.toString())
    }
    addFormDataPart("amount".wrapWith(context), "${message.amount}")
    message.payment_intent?.let {
      addFormDataPart("payment_intent".wrapWith(context), it.toString())
    }
    message.client_secret?.let {
      addFormDataPart("client_secret".wrapWith(context), it.toString())
    }
    return this
  }

  /**
   * Matches by property reference, so only client_secret is masked. Any other property is read
   * from the message as it is.
   */
  public fun kotlin.reflect.KProperty1<CreateTerminalRefundRequest, *>.getSanitizedProperty(
      message: CreateTerminalRefundRequest): Any? {
      return when (this) {
        CreateTerminalRefundRequest::client_secret -> "__redacted__"
        else -> get(message)
      }
    }
}
