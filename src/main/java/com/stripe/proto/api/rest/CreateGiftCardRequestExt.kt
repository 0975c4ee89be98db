/*
 * Flattens a nested CreateGiftCardRequest into key/value pairs on one of three OkHttp builders:
 * URL query parameters, a form body or a multipart body. Each builder type has the same chain of
 * extension functions, one per message level, from the request down through magstripe, encryption
 * data and track 2 to dukpt. Each level hands wrapWith(fieldName, context) to the next level as
 * its context, so a leaf key holds every ancestor field name. A separate helper returns property
 * values for display with the magstripe hidden.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

/**
 * Stateless holder, so these extensions can be called from any thread and in any order.
 */
public object CreateGiftCardRequestExt {
  /**
   * Resolves a property of a given message for display. Only the magstripe property is masked, so
   * everything nested under it is hidden as a whole. Every other property returns its real value
   * through reflection.
   */
  public fun KProperty1<CreateGiftCardRequest, *>.getSanitizedProperty(message: CreateGiftCardRequest):
      Any? {
    when (this) {
      CreateGiftCardRequest::magstripe -> return "__redacted__"
      else -> return get(message)
    }
  }

  /**
   * Entry point for query strings. Null fields are skipped, so a request with no fields set
   * returns the builder unchanged. The caller's context is the root of every key.
   */
  public fun HttpUrl.Builder.addCreateGiftCardRequest(message: CreateGiftCardRequest,
      context: String): HttpUrl.Builder {
    message.brand?.let { value_ -> addQueryParameter(wrapWith("brand", context), value_.toString())}
    // The magstripe subtree starts here. For example, encrypted_value is keyed as
    // wrapWith("encrypted_value", wrapWith("track_2", wrapWith("encryption_data",
    // wrapWith("magstripe", context)))).
    message.magstripe?.let { value_ -> addMagstripe(value_, wrapWith("magstripe", context))}
    return this
  }

  public fun HttpUrl.Builder.addMagstripe(message: CreateGiftCardRequest.Magstripe, context: String):
      HttpUrl.Builder {
    message.encryption_data?.let { value_ -> addEncryptionData(value_, wrapWith("encryption_data",
        context))}
    return this
  }

  public fun HttpUrl.Builder.addEncryptionData(message: CreateGiftCardRequest.Magstripe.EncryptionData,
      context: String): HttpUrl.Builder {
    message.format?.let { value_ -> addQueryParameter(wrapWith("format", context),
        value_.toString())}
    // Plain values are added before recursing, so a parent's own keys come before its children's
    // keys in the URL.
    message.track_2?.let { value_ -> addTrack2(value_, wrapWith("track_2", context))}
    return this
  }

  public fun HttpUrl.Builder.addTrack2(message: CreateGiftCardRequest.Magstripe.EncryptionData.Track2,
      context: String): HttpUrl.Builder {
    message.encrypted_value?.let { value_ -> addQueryParameter(wrapWith("encrypted_value", context),
        value_.toString())}
    message.scheme?.let { value_ -> addQueryParameter(wrapWith("scheme", context),
        value_.toString())}
    message.dukpt?.let { value_ -> addDukpt(value_, wrapWith("dukpt", context))}
    return this
  }

  /**
   * Deepest level, with no further recursion. ksn and bdk_id are added only when non-null, each
   * through toString.
   */
  public fun HttpUrl.Builder.addDukpt(message: CreateGiftCardRequest.Magstripe.EncryptionData.Track2.Dukpt,
      context: String): HttpUrl.Builder {
    message.ksn?.let { value_ -> addQueryParameter(wrapWith("ksn", context), value_.toString())}
    message.bdk_id?.let { value_ -> addQueryParameter(wrapWith("bdk_id", context),
        value_.toString())}
    return this
  }

  /**
   * Mirrors the query-string chain field for field. Any field added to one builder family must
   * also be added to the other two, or the encodings will differ.
   */
  public fun FormBody.Builder.addCreateGiftCardRequest(message: CreateGiftCardRequest,
      context: String): FormBody.Builder {
    message.brand?.let { value_ -> add(wrapWith("brand", context), value_.toString())}
    message.magstripe?.let { value_ -> addMagstripe(value_, wrapWith("magstripe", context))}
    return this
  }

  public fun FormBody.Builder.addMagstripe(message: CreateGiftCardRequest.Magstripe, context: String):
      FormBody.Builder {
    message.encryption_data?.let { value_ -> addEncryptionData(value_, wrapWith("encryption_data",
        context))}
    return this
  }

  public fun FormBody.Builder.addEncryptionData(message: CreateGiftCardRequest.Magstripe.EncryptionData,
      context: String): FormBody.Builder {
    message.format?.let { value_ -> add(wrapWith("format", context), value_.toString())}
    message.track_2?.let { value_ -> addTrack2(value_, wrapWith("track_2", context))}
    return this
  }

  public fun FormBody.Builder.addTrack2(message: CreateGiftCardRequest.Magstripe.EncryptionData.Track2,
      context: String): FormBody.Builder {
    message.encrypted_value?.let { value_ -> add(wrapWith("encrypted_value", context),
        value_.toString())}
    message.scheme?.let { value_ -> add(wrapWith("scheme", context), value_.toString())}
    message.dukpt?.let { value_ -> addDukpt(value_, wrapWith("dukpt", context))}
    return this
  }

  public fun FormBody.Builder.addDukpt(message: CreateGiftCardRequest.Magstripe.EncryptionData.Track2.Dukpt,
      context: String): FormBody.Builder {
    message.ksn?.let { value_ -> add(wrapWith("ksn", context), value_.toString())}
    message.bdk_id?.let { value_ -> add(wrapWith("bdk_id", context), value_.toString())}
    return this
  }

  /**
   * Each value becomes its own text form-data part, named by the same wrapped key as in the other
   * two encodings.
   */
  public fun MultipartBody.Builder.addCreateGiftCardRequest(message: CreateGiftCardRequest,
      context: String): MultipartBody.Builder {
    message.brand?.let { value_ -> addFormDataPart(wrapWith("brand", context), value_.toString())}
    message.magstripe?.let { value_ -> addMagstripe(value_, wrapWith("magstripe", context))}
    return this
  }

  public fun MultipartBody.Builder.addMagstripe(message: CreateGiftCardRequest.Magstripe,
      context: String): MultipartBody.Builder {
    message.encryption_data?.let { value_ -> addEncryptionData(value_, wrapWith("encryption_data",
        context))}
    return this
  }

  public fun MultipartBody.Builder.addEncryptionData(message: CreateGiftCardRequest.Magstripe.EncryptionData,
      context: String): MultipartBody.Builder {
    message.format?.let { value_ -> addFormDataPart(wrapWith("format", context), value_.toString())}
    message.track_2?.let { value_ -> addTrack2(value_, wrapWith("track_2", context))}
    return this
  }

  public fun MultipartBody.Builder.addTrack2(message: CreateGiftCardRequest.Magstripe.EncryptionData.Track2,
      context: String): MultipartBody.Builder {
    message.encrypted_value?.let { value_ -> addFormDataPart(wrapWith("encrypted_value", context),
        value_.toString())}
    message.scheme?.let { value_ -> addFormDataPart(wrapWith("scheme", context), value_.toString())}
    message.dukpt?.let { value_ -> addDukpt(value_, wrapWith("dukpt", context))}
    return this
  }

  public fun MultipartBody.Builder.addDukpt(message: CreateGiftCardRequest.Magstripe.EncryptionData.Track2.Dukpt,
      context: String): MultipartBody.Builder {
    message.ksn?.let { value_ -> addFormDataPart(wrapWith("ksn", context), value_.toString())}
    // Returning the receiver lets calls chain, as every function in this object does.
    message.bdk_id?.let { value_ -> addFormDataPart(wrapWith("bdk_id", context), value_.toString())}
    return this
  }
}
