package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import kotlin.reflect.KProperty1

/**
 * Flattens the request into URL query, form or multipart fields, with each key built by wrapWith
 * from the field name and context. getSanitizedProperty returns "__redacted__" for the two
 * redacted properties even when they are null.
 */
object CompleteStandardEmvTransactionRequestExt {
  /**
   * Add [CompleteStandardEmvTransactionRequest] properties as query parameters to this [HttpUrl].
   *
   * @receiver The [HttpUrl.Builder] receiving the query parameters
   * @param message The [CompleteStandardEmvTransactionRequest] which data is added as query
   * parameters to this [HttpUrl]
   * @param context The serialization context used to prefix [CompleteStandardEmvTransactionRequest]
   * properties.
   *
   * @return This [HttpUrl.Builder] on which this method is invoked for chaining purpose.
   */
  public fun HttpUrl.Builder.addCompleteStandardEmvTransactionRequest(message:
      CompleteStandardEmvTransactionRequest, context: String): HttpUrl.Builder {
      // Null fields add no parameter, while an empty string still adds the key with an empty
      // value. Redacted fields are written as they stand, because masking applies only to
      // toString, redact and getSanitizedProperty.
      message.id?.let {
      addQueryParameter(wrapWith("id", context),
          it.toString()) }

      message.card_action_result?.let {
      addQueryParameter(wrapWith("card_action_result",
          context), it.toString()) }

      message.second_generate_application_cryptogram?.let {
      addQueryParameter(wrapWith("second_generate_application_cryptogram",
          context), it.toString()) }

      return this
      }

  /**
   * Add [CompleteStandardEmvTransactionRequest] properties to this [FormBody].
   *
   * @receiver The [FormBody.Builder] receiving the form data
   * @param message The [CompleteStandardEmvTransactionRequest] which data is added to this
   * [FormBody]
   * @param context The serialization context used to prefix [CompleteStandardEmvTransactionRequest]
   * properties.
   *
   * @return This [FormBody.Builder] on which this method is invoked for chaining purpose.
   */
  public fun FormBody.Builder.addCompleteStandardEmvTransactionRequest(message:
      CompleteStandardEmvTransactionRequest, context: String): FormBody.Builder {
      // FormBody.Builder appends, so calling this twice with the same context adds each key twice.
      message.id?.let {
      add(wrapWith("id", context), it.toString())
      }

      message.card_action_result?.let {
      add(wrapWith("card_action_result", context),
          it.toString()) }

      message.second_generate_application_cryptogram?.let {
      add(wrapWith("second_generate_application_cryptogram",
          context), it.toString()) }

      return this
      }

  /**
   * Add [CompleteStandardEmvTransactionRequest] properties to this [MultipartBody].
   *
   * @receiver The [MultipartBody.Builder] receiving the multipart data
   * @param message The [CompleteStandardEmvTransactionRequest] which data is added to this
   * [MultipartBody]
   * @param context The serialization context used to prefix [CompleteStandardEmvTransactionRequest]
   * properties.
   *
   * @return This [MultipartBody.Builder] on which this method is invoked for chaining purpose.
   */
  public fun MultipartBody.Builder.addCompleteStandardEmvTransactionRequest(message:
      CompleteStandardEmvTransactionRequest, context: String): MultipartBody.Builder {
      // Each non-null field becomes its own part with no filename, in tag order.
      message.id?.let {
      addFormDataPart(wrapWith("id", context),
          it.toString()) }

      message.card_action_result?.let {
      addFormDataPart(wrapWith("card_action_result",
          context), it.toString()) }

      message.second_generate_application_cryptogram?.let {
      addFormDataPart(wrapWith("second_generate_application_cryptogram",
          context), it.toString()) }

      return this
      }

  /**
   * Returns this property of [message] but redacted if any.
   *
   * @return The property value if the property is not redacted or "__redacted__"
   * otherwise.
   */
  public fun KProperty1<CompleteStandardEmvTransactionRequest, *>.getSanitizedProperty(message:
      CompleteStandardEmvTransactionRequest): Any? =
      if(this == CompleteStandardEmvTransactionRequest::card_action_result ||
      this == CompleteStandardEmvTransactionRequest::second_generate_application_cryptogram) "__redacted__"
      else this.get(message)
}
